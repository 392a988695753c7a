/*
 * Binds SpecialHot's outer layout and banner container, and nulls both on unbind. The outer layout
 * is the one hidden when there are no banners. A second unbind throws.
 */
package com.lanlenex.client.ui.module.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SpecialHot_ViewBinding implements Unbinder {
  private SpecialHot target;

  @UiThread
  public SpecialHot_ViewBinding(SpecialHot target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_hot, "field 'mParentLayout'", LinearLayout.class);
    // Throws if the id is missing or the view is not a LinearLayout.
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_hot_banner, "field 'mBannerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialHot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mBannerLayout = null;
  }
}
