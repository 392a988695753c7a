/*
 * Shows a full-width banner carousel with one image per banner, and a product grid, on top of the
 * header support from HeaderViewBase. Both setBanner and setProduct build their adapter on the
 * first non-empty call, bind it to the given pager or grid, and on later calls only hand it new
 * data. The banner indicator also subscribes to the pager adapter's data changes, so its dots
 * follow later updates.
 */
package com.lanlenex.client.ui.module.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.MarketProductAdapter;
import com.lanlenex.client.ui.adapter.ViewPagerAdapter;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public abstract class HeaderBannerAndProductViewBase extends HeaderViewBase {

	protected List<View> mImageViews = new ArrayList<View>();
	protected ViewPagerAdapter mViewPagerAdapter;
	protected MarketProductAdapter mAdapter;

	@Override
	protected void initHeader(ViewGroup header, MainClickListener l){
		// The header height is 12% of the screen width, truncated by the int cast: a 1080 px
		// screen gives 129 px.
		int height = (int) (0.12f * UITool.getScreenWidthPixels());
		UITool.setViewHeight(header, height);
		header.setOnClickListener(l);
	}
	
	/**
	 * 首页刷新设置BannerView
	 * @param banners
	 * @param activity
	 * @param l
	 */
	public void setBanner(List<MainBanner> banners, Activity activity,
			ViewGroup bannerLayout,
			AutoScrollViewPager viewPager,
			CircleIndicator indicator,
			MainClickListener l, SimpleImageLoadingListener imageAnimationListener) {
		// The old image views are dropped on every call, so each refresh rebuilds one ImageView
		// per banner.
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

			// The adapter, the pager binding and the indicator observer are set up once. Later
			// calls reuse them, so the pager and indicator passed on the first call stay in use.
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
				// The dots appear only when there are two or more banners.
				UITool.showViewOrGone(indicator, mImageViews.size() > 1);
			}
		}
	}

	
	/**
	 * 首页刷新设置Product
	 * @param productList
	 * @param mContext
	 */
	public void setProduct(List<MarketProduct> productList, Context mContext, LinearLayout marketFrameLayout, GridView marketGridView) {
		// A null or empty list hides the frame without clearing an existing adapter.
		boolean isEmpty = CollectionTool.isEmpty(productList);
		UITool.showViewOrGone(marketFrameLayout, !isEmpty);
		if(!isEmpty){
			if(mAdapter==null){
				mAdapter = new MarketProductAdapter(productList,mContext);
				marketGridView.setAdapter(mAdapter);
			}else{
				mAdapter.updateData(productList);
			}
		}
	}
}
