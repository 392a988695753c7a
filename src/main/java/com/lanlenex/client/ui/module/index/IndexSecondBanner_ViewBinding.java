/*
 * Looks up the second banner's layout, pager and indicator in the given view tree, stores them in
 * IndexSecondBanner's fields, and nulls them again on unbind. There are no click bindings here.
 */
package com.lanlenex.client.ui.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;

import me.relex.circleindicator.CircleIndicator;

public class IndexSecondBanner_ViewBinding implements Unbinder {
  private IndexSecondBanner target;

  @UiThread
  public IndexSecondBanner_ViewBinding(IndexSecondBanner target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or if the view has a different type.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_second_banner, "field 'mParentLayout'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_second_banner, "field 'mViewPager'", AutoScrollViewPager.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_second_banner, "field 'mBannerIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSecondBanner target = this.target;
    // Unbinding twice fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mViewPager = null;
    target.mBannerIndicator = null;
  }
}
