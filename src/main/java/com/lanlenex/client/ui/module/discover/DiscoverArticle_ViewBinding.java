/*
 * Looks up DiscoverArticle's three annotated views under a given root and stores them in its
 * fields. unbind clears those fields and drops its reference to the target.
 */
package com.lanlenex.client.ui.module.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class DiscoverArticle_ViewBinding implements Unbinder {
  private DiscoverArticle target;

  /**
   * Every lookup searches the given source view, and a missing id or wrong type throws.
   */
  @UiThread
  public DiscoverArticle_ViewBinding(DiscoverArticle target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_article_list, "field 'mParentLayout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_article_list, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_article_list, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverArticle target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
