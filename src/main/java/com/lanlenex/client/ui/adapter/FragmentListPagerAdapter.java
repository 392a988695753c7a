/*
 * Serves a caller-owned list of fragments to a pager through FragmentPagerAdapter; the list is
 * held by reference, not copied.
 */
package com.lanlenex.client.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> mList;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);

        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list yields null here, matching the count of 0 below.
        return CollectionTool.isEmpty(mList) ? null : mList.get(position);
    }

    @Override
    public int getCount() {
        return CollectionTool.isEmpty(mList) ? 0 : mList.size();
    }
}
