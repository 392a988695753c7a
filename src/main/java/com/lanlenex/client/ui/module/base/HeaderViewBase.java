/*
 * Base for home-screen sections that have a clickable header row. initHeader sizes the header and
 * attaches the click listener, and setHeader fills the header from a MainHeader or hides it when
 * the item is null.
 */
package com.lanlenex.client.ui.module.base;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.header.MainHeader;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;

public abstract class HeaderViewBase extends InjectViewBase {

	protected void initHeader(ViewGroup header, MainClickListener l){
		// The height is 12% of the screen width, truncated by the cast: a 720 px screen gives 86
		// px.
		int height = (int) (0.12f * UITool.getScreenWidthPixels());
		UITool.setViewHeight(header, height);
		header.setOnClickListener(l);
	}
	
	public void setHeader(MainHeader item , ViewGroup header, ImageView imageView, TextView titleTextView, TextView moreTitleTextView) {
		final boolean isEmpty = item == null;
		UITool.showViewOrGone(header, !isEmpty);
		if (!isEmpty) {
			header.setTag(item);
			ImageManager.getInstance().downloadImage(item.imageUrl, imageView);
			
			// A null title or more-title keeps whatever text the view already shows.
			if (item.title != null) {
				titleTextView.setText(item.title);
			}
			if (item.moreTitle != null) {
				moreTitleTextView.setText(item.moreTitle);
			}
		}
	}
}
