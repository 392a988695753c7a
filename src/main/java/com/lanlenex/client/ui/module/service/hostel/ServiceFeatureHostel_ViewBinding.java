/*
 * Fills ServiceFeatureHostel's mParent, mEmpty, mPager and mIndicator from the source view by id.
 * Each lookup is required and checked against the expected type, including the third-party
 * PageIndicatorView. unbind clears the four fields so the target no longer holds the views.
 */
package com.lanlenex.client.ui.module.service.hostel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.rd.PageIndicatorView;

public class ServiceFeatureHostel_ViewBinding implements Unbinder {
  private ServiceFeatureHostel target;

  @UiThread
  public ServiceFeatureHostel_ViewBinding(ServiceFeatureHostel target, View source) {
    this.target = target;

    target.mParent = Utils.findRequiredViewAsType(source, R.id.feature_parent, "field 'mParent'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.feature_empty, "field 'mEmpty'", LinearLayout.class);
    // The pager is looked up as the support-library ViewPager, matching the type of the target's
    // field.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.feature_pager, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.feature_indicator, "field 'mIndicator'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFeatureHostel target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mEmpty = null;
    target.mPager = null;
    target.mIndicator = null;
  }
}
