/*
 * Feeds a fixed list of views into a ViewPager so that paging appears endless. The pager is told
 * there are Integer.MAX_VALUE pages, and each page position maps back onto the list with position
 * % size, so one view serves many positions. A click listener from the constructor or from
 * setMyClickListener is attached when a page is created.
 */
package com.telmevel.e_carry.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerLoopAdapter extends PagerAdapter {
    List<View> adViews = new ArrayList<>();
    private View.OnClickListener listener;
    private VpClickEvent event;

    public ViewPagerLoopAdapter(List<View> adViews) {
        this.adViews = adViews;
    }

    public ViewPagerLoopAdapter(List<View> adViews, View.OnClickListener listener) {
        this.adViews = adViews;
        this.listener = listener;
    }

    public ViewPagerLoopAdapter(List<View> adViews, VpClickEvent event) {
        this.adViews = adViews;
        this.event = event;
    }

    public void setMyClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public interface VpClickEvent {
        void OnVpClick(int position);
    }

    @Override
    public int getCount() {
        // With 3 views, position 7 maps to index 1; the list must not be empty, or the modulo
        // divides by zero.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView( adViews.get( position % adViews.size() ) );
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View child = adViews.get(position % adViews.size());
        // A View may have only one parent, so it is detached from wherever an earlier position
        // placed it before addView.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        container.addView(child);
        View view = adViews.get( position % adViews.size() );
        // Applied only here, so a listener set later reaches only pages created after that.
        if (listener != null) {
            adViews.get( position % adViews.size() ).setOnClickListener( listener );
        }
        return view;
    }
}
