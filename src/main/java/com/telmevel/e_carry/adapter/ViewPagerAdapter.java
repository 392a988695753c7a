/*
 * Serves a fixed list of prebuilt page views to a ViewPager, adding a page's view to the container
 * when it is instantiated and removing it when it is destroyed. The view itself is the page key,
 * so isViewFromObject compares by identity.
 */
package com.telmevel.e_carry.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 只管粘贴ViewPager
 */
public class ViewPagerAdapter extends PagerAdapter
{

    List<View> adViews = new ArrayList<View>();
    private VpClickEvent event;
    /**
     * Attached to each page as it is instantiated; setting it later through setMyClickListener
     * affects only pages instantiated afterwards.
     */
    private View.OnClickListener listener;
    public ViewPagerAdapter(List<View> adViews)
    {
        this.adViews = adViews;
    }
    public ViewPagerAdapter(List<View> adViews,View.OnClickListener listener){
    	this.adViews = adViews;
    	this.listener = listener;
    }
    public ViewPagerAdapter(List<View> adViews,VpClickEvent event){
    	this.adViews = adViews;
    	this.event = event;
    }
    
    public void setMyClickListener(View.OnClickListener listener){
    	this.listener = listener;
    }

    public int getCount()
    {
        return adViews.size();
    }

    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    /** 把page给去掉 */
    public void destroyItem(ViewGroup container, int position, Object object)
    {
    	container.removeView(adViews.get(position));
    }

    /** 添加page */
    public Object instantiateItem(ViewGroup container, final int position)
    {
    	// Adding a view that already has a parent throws IllegalStateException, so destroyItem
    	// must remove a page before its position is instantiated again.
    	container.addView(adViews.get(position));
    	if(listener != null){
    		adViews.get(position).setOnClickListener(listener);
    	}
        return adViews.get(position);
    }
    
    public interface VpClickEvent{
    	public void OnVpClick(int index);
    }
}
