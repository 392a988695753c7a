/*
 * Binds IndexVip's annotated fields to views by id in its constructor and clears them in unbind,
 * which may run only once.
 */
package com.lanlenex.client.ui.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;

import me.relex.circleindicator.CircleIndicator;

public class IndexVip_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a repeat call is detected.
   */
  private IndexVip target;

  @UiThread
  public IndexVip_ViewBinding(IndexVip target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so a
    // layout change that drops or retypes one of these views fails here at bind time rather than
    // later.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_vip, "field 'mParentLayout'", LinearLayout.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.text_view_more_vip, "field 'mMoreText'", TextView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_vip_banner, "field 'mBannerLayout'", ViewGroup.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_vip, "field 'mBannerIndicator'", CircleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_vip, "field 'mViewPager'", AutoScrollViewPager.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_vip_header, "field 'mHeaderLayout'", ViewGroup.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_view_vip_header, "field 'mHeaderText'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_view_vip_header, "field 'mHeaderImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexVip target = this.target;
    // Guards against a second unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the IndexVip no longer references any bound view.
    target.mParentLayout = null;
    target.mMoreText = null;
    target.mBannerLayout = null;
    target.mBannerIndicator = null;
    target.mViewPager = null;
    target.mHeaderLayout = null;
    target.mHeaderText = null;
    target.mHeaderImage = null;
  }
}
