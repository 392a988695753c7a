// Stand-in for mingle PullToNextLayout (not served by any registry here): pages from support
// fragments, each put into the layout's container when shown.
package com.mingle.pulltonextlayout.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import com.mingle.pulltonextlayout.PullToNextAdapter;

import java.util.List;

public class PullToNextFragmentAdapter extends PullToNextAdapter {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;

    public PullToNextFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    protected void showPage(FrameLayout container, int position) {
        fragmentManager.beginTransaction()
                .replace(container.getId(), fragments.get(position))
                .commitAllowingStateLoss();
    }
}
