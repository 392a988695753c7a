/*
 * Serves a fixed list of prebuilt views as pager pages, using each view itself as its page key:
 * instantiation adds it to the container and destruction removes it again. A click listener, when
 * one is set, is attached to the view at instantiation.
 */
package com.ryanharter.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telmevel.e_carry.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VerticalPagerAdapter extends PagerAdapter {
	List<View> adViews = new ArrayList<View>();
	private View.OnClickListener listener;
	private ViewPagerAdapter.VpClickEvent event;

	public VerticalPagerAdapter(List<View> adViews) {
		this.adViews = adViews;
	}

	public VerticalPagerAdapter(List<View> adViews, View.OnClickListener listener) {
		this.adViews = adViews;
		this.listener = listener;
	}

	public VerticalPagerAdapter(List<View> adViews, ViewPagerAdapter.VpClickEvent event) {
		this.adViews = adViews;
		this.event = event;
	}

	public void setMyClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Holds because instantiateItem returns the view itself as the key.
		return view.equals(object);
	}

	@Override
	public int getCount() {
		return adViews.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(adViews.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		container.addView(adViews.get(position));
		// A listener set later through setMyClickListener reaches only pages instantiated
		// afterwards.
		if (listener != null) {
			adViews.get(position).setOnClickListener(listener);
		}
		return adViews.get(position);
	}

}
