/*
 * Fills an auto-scrolling banner pager with one center-cropped ImageView per banner; each view is
 * tagged with its banner and all of them share one click listener. The pager adapter is created
 * and bound on the first non-empty call, together with the optional circle indicator. That
 * indicator also registers as an observer of the adapter's data. Later calls only replace the
 * adapter's view list.
 */
package com.lanlenex.client.ui.module.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ViewPagerAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public abstract class MainBannerViewBase extends InjectViewBase {

	protected List<View> mImageViews = new ArrayList<View>();
	protected ViewPagerAdapter mViewPagerAdapter;

	public void setBanner(List<MainBanner> banners, Activity activity,
			ViewGroup bannerLayout, AutoScrollViewPager viewPager, 
			MainClickListener l, SimpleImageLoadingListener imageAnimationListener) {
		
		// Without an indicator, no dots are bound or toggled.
		setBanner(banners, activity, bannerLayout, viewPager, null, l, imageAnimationListener);
		
	}
	public void setBanner(List<MainBanner> banners, Activity activity,
			ViewGroup bannerLayout,
			AutoScrollViewPager viewPager,
			CircleIndicator indicator,
			MainClickListener l, SimpleImageLoadingListener imageAnimationListener) {
		// The list is cleared first, so a refresh never mixes old and new image views. On an empty
		// list the layout is hidden and the adapter is not updated.
		mImageViews.clear();

		final boolean isEmpty = CollectionTool.isEmpty(banners);
		UITool.showViewOrGone(bannerLayout, !isEmpty);
		if (!isEmpty) {
			for (int i = 0; i < banners.size(); i++) {
				MainBanner banner = banners.get(i);
				ImageView iv = new ImageView(activity);
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				iv.setOnClickListener(l);
				iv.setTag(banner);
				ImageManager.getInstance().downloadImage(banner.imageUrl, iv, imageAnimationListener);
				mImageViews.add(iv);
			}

			// Only the first non-empty call binds the pager, so a different pager passed later is
			// not given the adapter.
			if (mViewPagerAdapter == null) {
				mViewPagerAdapter = new ViewPagerAdapter();
				viewPager.setAdapter(mViewPagerAdapter);
				if (indicator != null) {
					indicator.setViewPager(viewPager);
					mViewPagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());
				}
			}
			mViewPagerAdapter.update(mImageViews);
			if (indicator != null) {
				// The dots are hidden when there is a single banner.
				UITool.showViewOrGone(indicator, mImageViews.size() > 1);
			}
		}
	}
}
