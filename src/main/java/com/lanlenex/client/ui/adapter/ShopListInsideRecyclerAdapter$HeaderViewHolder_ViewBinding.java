/*
 * Binds the shop-list header holder to its layout: the constructor finds the banner container, the
 * auto-scrolling pager and the circle indicator in the inflated view and stores them in the
 * holder's fields, and unbind sets them back to null. Unbind may run only once for each binding.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;

import me.relex.circleindicator.CircleIndicator;

public class ShopListInsideRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ShopListInsideRecyclerAdapter.HeaderViewHolder target;

  @UiThread
  public ShopListInsideRecyclerAdapter$HeaderViewHolder_ViewBinding(
      ShopListInsideRecyclerAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here with an exception
    // that names the field, rather than leaving the field null.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'mParentLayout'", ViewGroup.class);
    target.mHeaderPager = Utils.findRequiredViewAsType(source, R.id.view_pager_banner, "field 'mHeaderPager'", AutoScrollViewPager.class);
    target.mHeaderIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_banner, "field 'mHeaderIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListInsideRecyclerAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mHeaderPager = null;
    target.mHeaderIndicator = null;
  }
}
