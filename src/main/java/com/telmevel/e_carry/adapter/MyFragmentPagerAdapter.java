/*
 * Serves a pager from a list of fragments fixed at construction: page n is the n-th fragment, and
 * the page count is the list size. FragmentPagerAdapter calls getItem only for a page whose
 * fragment the FragmentManager does not already hold.
 */
package com.telmevel.e_carry.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 订单列表的分页 (one fragment a page)
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragmentList;

	public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
		super(fm);
		this.fragmentList = fragmentList;
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}
}
