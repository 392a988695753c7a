/*
 * Binds MainTopBanner's layout, auto-scroll pager and indicator from a root view by resource ID,
 * and releases them on unbind.
 */
package com.lanlenex.client.ui.module.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;

import me.relex.circleindicator.CircleIndicator;

public class MainTopBanner_ViewBinding implements Unbinder {
  private MainTopBanner target;

  @UiThread
  public MainTopBanner_ViewBinding(MainTopBanner target, View source) {
    this.target = target;

    // Lookups throw when an ID is absent or the view found has another class, so the layout must
    // contain all three.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_banner, "field 'mParentLayout'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_top_banner, "field 'mViewPager'", AutoScrollViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_top_banner, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTopBanner target = this.target;
    // Bindings can be cleared once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
