/*
 * Binds MainCategoryMarket's three view fields by resource ID from a given root view and clears
 * them again on unbind.
 */
package com.lanlenex.client.ui.module.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class MainCategoryMarket_ViewBinding implements Unbinder {
  private MainCategoryMarket target;

  @UiThread
  public MainCategoryMarket_ViewBinding(MainCategoryMarket target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view found is not of the
    // requested class.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_category_market, "field 'mParentLayout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_category_market, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_category_market, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCategoryMarket target = this.target;
    // A second unbind fails here; the target is dropped before its fields are nulled, so bindings
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
