/*
 * Pages through a fixed list of views that are already built. instantiateItem adds the view for a
 * position to the pager and returns that view as the page key. isViewFromObject then matches the
 * key by identity, and destroyItem removes the view from the pager.
 */
package com.telmevel.e_carry.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页分类的分页 (one prepared view a page)
 */
public class CategoryPagerAdapter extends PagerAdapter {
	private List<View> viewList;

	public CategoryPagerAdapter(List<View> viewList) {
		this.viewList = viewList;
	}

	@Override
	public int getCount() {
		return viewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = viewList.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
