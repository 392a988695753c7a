/*
 * Pages through a list of view groups that are built before paging; the adapter only adds them to
 * the pager's container and removes them, and does not create pages itself.
 */
package com.lanlenex.client.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list of view groups (one tab page each); update swaps the whole list and redraws the
 * pager.
 */
public class ViewGroupPagerAdapter extends PagerAdapter {

    private List<ViewGroup> mViews = new ArrayList<>();

    public ViewGroupPagerAdapter() {
    }

    public ViewGroupPagerAdapter(List<ViewGroup> views) {
        if (views != null) {
            // The caller's list is kept rather than copied, so changes to it appear after
            // notifyDataSetChanged; a null list leaves the adapter empty.
            mViews = views;
        }
    }

    public void update(List<ViewGroup> views) {
        mViews = views == null ? new ArrayList<ViewGroup>() : views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CollectionTool.isEmpty(mViews) ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = mViews.get(position);
        // A view can have only one parent, so a page still attached elsewhere is detached before
        // it is added.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as changed, so each update rebuilds all pages.
        return POSITION_NONE;
    }
}
