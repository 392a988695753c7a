/*
 * Lays out home-screen shortcut buttons as swipeable pages of mOnePageCount buttons each.
 * setButtons splits the list into horizontal rows made by getParentLayout. It fills each row
 * through addButton with fixed-width inflated items, then hands the rows to a pager adapter
 * created on the first non-empty call. Each button item carries its MainButton as its tag and
 * shares the one click listener.
 */
package com.lanlenex.client.ui.module.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.button.MainButton;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ViewPagerAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public abstract class MainButtonViewBase extends InjectViewBase {
	
	protected ViewPagerAdapter mAdapter;
	/**
	 * 页面容纳按钮数量
	 */
	protected int mOnePageCount = 5;
	protected List<View> mViews = new ArrayList<View>();
	
	protected void setButtons(List<MainButton> buttons, Activity activity,
			ViewGroup buttonLayout, ViewPager viewPager, CircleIndicator indicator, MainClickListener l) {
		mViews.clear();
		
		final boolean isEmpty = CollectionTool.isEmpty(buttons);
		UITool.showViewOrGone(buttonLayout, !isEmpty);
		if (!isEmpty) {
			
			// Each button gets an equal share of the screen width, so a full page exactly fills
			// it: 1080 px / 5 gives 216 px. mOnePageCount must be positive, because the modulo
			// below throws on zero.
			int buttonWidth = (int) ((float) UITool.getScreenWidthPixels() / mOnePageCount);
			
			int size = buttons.size();
			LinearLayout parentLayout = null;
			for (int i = 0; i < size; i++) {
				// A new row starts every mOnePageCount items: 12 buttons give rows at i = 0, 5 and
				// 10, holding 5, 5 and 2 buttons.
				if (i == 0 || i % mOnePageCount == 0) {
					parentLayout = getParentLayout(activity);
					mViews.add(parentLayout);
				}
				addButton(activity, parentLayout, buttons.get(i), buttonWidth, l);
			}
			
			if (mAdapter == null) {
				mAdapter = new ViewPagerAdapter();
				viewPager.setAdapter(mAdapter);
				if (indicator != null) {
					indicator.setViewPager(viewPager);
					mAdapter.registerDataSetObserver(indicator.getDataSetObserver());
				}
			}
			mAdapter.update(mViews);
			
			if (indicator != null) {
				UITool.showViewOrGone(indicator, mViews.size() > 1);
			}
		}
	}

	private void addButton(Activity activity, LinearLayout parentLayout, MainButton button, int buttonWidth, MainClickListener l) {
		// Inflating against the row without attaching gives the item LinearLayout params, so its
		// width can be set before the item is added.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_button, parentLayout, false);
		UITool.setViewWidth(layout, buttonWidth);
		
		TextView textView = (TextView) layout.findViewById(R.id.text_view_button);
		ImageView imageView = (ImageView) layout.findViewById(R.id.image_view_button);
		// An empty or null title keeps the layout's default text.
		if (!TextUtils.isEmpty(button.title)) {
			textView.setText(button.title);
		}
		ImageManager.getInstance().downloadImage(button.imageUrl,imageView);
		
		layout.setTag(button);
		layout.setOnClickListener(l);
		
		parentLayout.addView(layout);
	}

	private LinearLayout getParentLayout(Context context) {
		LinearLayout l = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setLayoutParams(params);
		l.setOrientation(LinearLayout.HORIZONTAL);
		// Left gravity keeps a short last page aligned to the left edge.
		l.setGravity(Gravity.LEFT);
		return l;
	}
}
