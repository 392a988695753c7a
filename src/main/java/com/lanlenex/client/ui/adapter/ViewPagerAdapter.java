package com.lanlenex.client.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list of ready-made views (banners, button pages, product images); update swaps the whole
 * list and redraws the pager.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private List<View> mViews = new ArrayList<>();

    public void update(List<View> views) {
        mViews = views == null ? new ArrayList<View>() : views;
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
        View view = mViews.get(position);
        // A view can have one parent only; a page kept from an earlier list is taken out first.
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
        // Pages are rebuilt on every update, so none keeps its old position.
        return POSITION_NONE;
    }
}
