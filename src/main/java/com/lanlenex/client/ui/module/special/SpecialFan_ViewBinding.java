/*
 * Binds SpecialFan's layout and recycler view and sends header taps to goInnerMarket. unbind nulls
 * both fields and detaches the header listener. A second unbind throws because target is already
 * null.
 */
package com.lanlenex.client.ui.module.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class SpecialFan_ViewBinding implements Unbinder {
  private SpecialFan target;

  private View view2131690646;

  @UiThread
  public SpecialFan_ViewBinding(final SpecialFan target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_fan, "field 'mParentLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_special_fan, "field 'mRecyclerView'", UltimateRecyclerView.class);
    // The quoted text names the bound method in the error thrown when the header id is missing.
    view2131690646 = Utils.findRequiredView(source, R.id.layout_special_fan_header, "method 'goInnerMarket'");
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // double tap opens the list once.
    view2131690646.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInnerMarket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mRecyclerView = null;

    // Detaching releases the anonymous listener's captured reference to the target.
    view2131690646.setOnClickListener(null);
    view2131690646 = null;
  }
}
