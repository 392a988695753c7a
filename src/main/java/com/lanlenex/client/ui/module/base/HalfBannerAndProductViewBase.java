/*
 * Builds a home-screen banner pager that shows two banners per page, and fills a product grid.
 * setBanner(List...) clears the page list and inflates one two-slot layout for each pair of
 * banners. It fills each slot through setBanner(ImageView...) and then passes the pages to a pager
 * adapter. That adapter is created and bound to the pager and indicator only on the first
 * non-empty call. setProduct likewise creates the grid adapter once and afterwards only feeds it
 * new lists, so later calls keep using the pager, indicator and grid given the first time.
 */
package com.lanlenex.client.ui.module.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.MarketProductAdapter;
import com.lanlenex.client.ui.adapter.ViewGroupPagerAdapter;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public abstract class HalfBannerAndProductViewBase extends HeaderViewBase {

	protected List<ViewGroup> mHalfBannersViews = new ArrayList<>();
	protected ViewGroupPagerAdapter mViewPagerAdapter;
	protected MarketProductAdapter mAdapter;
	
	/**
	 * 首页刷新设置BannerView
	 * @param banners
	 * @param activity
	 * @param l
	 */
	public void setBanner(List<MainBanner> banners, Activity activity,
			MainClickListener l,
			SimpleImageLoadingListener imageAnimationListener,
			ViewGroup bannerLayout,
			AutoScrollViewPager viewPager,
			CircleIndicator indicator) {
		// The page list is cleared even when the new list is empty; in that case the adapter keeps
		// its old pages, but the banner layout is hidden.
		mHalfBannersViews.clear();

		final boolean isEmpty = CollectionTool.isEmpty(banners);
		UITool.showViewOrGone(bannerLayout, !isEmpty);
		if (!isEmpty) {
			LayoutInflater inflater = LayoutInflater.from(activity);
			
			int count = banners.size();
			//每屏显示2个,默认0.5倍+height
			int height = (int) (UITool.getScreenWidthPixels() * 0.5 * 0.4f);
			UITool.setViewHeight(bannerLayout, height);
			// The loop steps by two. With 5 banners, pages start at i = 0, 2 and 4, and the last
			// page's right slot gets null and is hidden.
			for (int i = 0; i < count; i+=2) {
				//每个page包含两个
				LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_main_half_banners, null);
				
				ImageView left = (ImageView) layout.findViewById(R.id.image_view_left);
				ImageView right = (ImageView)layout.findViewById(R.id.image_view_right);
				
				setBanner(left, banners.get(i), l, imageAnimationListener);
				setBanner(right, (i + 1) < banners.size() ? banners.get(i + 1) : null, l, imageAnimationListener);
				
				mHalfBannersViews.add(layout);
			}
			
			if (mViewPagerAdapter == null) {
				mViewPagerAdapter = new ViewGroupPagerAdapter();
				viewPager.setAdapter(mViewPagerAdapter);
				if (indicator != null) {
					indicator.setViewPager(viewPager);
				}
			}
			mViewPagerAdapter.update(mHalfBannersViews);
			if (indicator != null) {
				// More than two banners means more than one page, so the dots are shown only when
				// there is a page to swipe to.
				UITool.showViewOrGone(indicator, count > 2);
			}
		}
	}

	
	/**
	 * 显示banner
	 * @param image
	 * @param banner
	 */
	protected void setBanner(ImageView image, MainBanner banner, MainClickListener l, SimpleImageLoadingListener imageAnimationListener) {
		// A null banner hides the slot and skips the tag, the listener and the image loading.
		boolean isVisible = banner != null;
		UITool.showView(image, isVisible);
		
		if (isVisible) {
			image.setTag(banner);
			image.setOnClickListener(l);
			ImageManager.getInstance().downloadImage(banner.imageUrl, image, imageAnimationListener);
		}
	}
	
	/**
	 * 首页刷新设置Product
	 * @param productList
	 * @param mContext
	 */
	public void setProduct(List<MarketProduct> productList, Context mContext, LinearLayout marketFrameLayout, GridView marketGridView) {
		// A null or empty list hides the market frame and leaves any existing adapter untouched.
		boolean isEmpty = productList == null || productList.size() == 0;
		marketFrameLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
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
