/*
 * Builds a screen that reads a list id from the launching intent, has the presenter load that
 * list, and fills a container with one titled button grid per tag. The presenter is created in
 * initPresenter and hands itself back through setPresenter, so refresh works only after that step.
 * Every setData call clears the container first, so a second load replaces the earlier groups
 * instead of adding to them.
 */
package com.lanlenex.client.ui.module.shop.list.tag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.adapter.ShopButtonAdapter;
import com.lanlenex.client.ui.base.UltimateRecyclerActivityBase;
import com.lanlenex.client.ui.view.InnerGridView;

import java.util.List;

/** 業者商品清單 */
public class ShopTagListActivity extends UltimateRecyclerActivityBase implements IShopTagListContract.IView {

	@BindView(R.id.text_view_bar_title)
	TextView mTitleText;

	@BindView(R.id.image_view_bar_right_first)
	ImageView mTopBarFirstImage;
	
	@BindView(R.id.layout_tag)
	ViewGroup mTagLayout;

	private long mListId;
	private IShopTagListContract.IPresenter mPresenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_tag_list);

		// initData must run before refresh so that the request uses the id from the intent rather
		// than the field's default.
		initView();
		initPresenter();
		initData();
		refresh();
	}

	@Override
	protected void initView() {
		super.initView();
		initTopBar();
	}

	protected void initData() {
		// With no "id" extra the id stays 0 and is still sent to the presenter.
		mListId = getIntent().getLongExtra("id", 0);
	}

	protected void initTopBar() {
		setTitle(getString(R.string.shop_list));
	}

	@Override
	public void setPresenter(IShopTagListContract.IPresenter presenter) {
		mPresenter = presenter;
	}

	private void initPresenter() {
		// The presenter's constructor calls setPresenter on this view, so creating it is enough to
		// fill mPresenter.
		if (mPresenter == null) {
			new ShopTagListPresenter(this);
		}
	}

	protected void refresh() {
		// Requires initPresenter to have run, or mPresenter is null.
		mPresenter.refresh(mListId);
	}
	

	@Override
	public void setData(List<ShopTag> list) {
		// Clearing comes before the empty check, so a null or empty list leaves the container
		// blank rather than showing old groups.
		mTagLayout.removeAllViews();
		
		if (CollectionTool.isEmpty(list)) {
			return;
		}

		LayoutInflater inflater = LayoutInflater.from(this);
		
		for (ShopTag data : list) {
			// A tag without a title or without buttons is skipped, so three tags with one untitled
			// give two groups.
			if (TextUtils.isEmpty(data.title)|| CollectionTool.isEmpty(data.buttons)) {
				continue;
			}
			// Inflated with no parent, so the row is attached only by the addView call below.
			LinearLayout item = (LinearLayout) inflater.inflate(R.layout.item_shop_tag_group, null);
			InnerGridView gridView = (InnerGridView) item.findViewById(R.id.grid_view);
			TextView text = (TextView) item.findViewById(R.id.text_view_tag);
			text.setText(data.title);
			
			ShopButtonAdapter adapter = new ShopButtonAdapter(this);
			gridView.setAdapter(adapter);
			adapter.updateData(data.buttons);
			
			mTagLayout.addView(item);
		}
	}

	private void setTitle(String title) {
		mTitleText.setText(title);
	}

	@OnClick(R.id.image_view_bar_back)
	public void back() {
		finish();
	}
}
