/*
 * Stores SelectCouponActivity's title text and recycler view, found under a root view, and routes
 * taps on the cancel and confirm views to the activity's cancel and confirm methods. unbind nulls
 * the fields, removes both listeners and can run only once.
 */
package com.lanlenex.client.ui.module.coupon.select;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

/**
 * Connects SelectCouponActivity's annotated fields and its cancel and confirm clicks to the views inside a root view.
 */
public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  /**
   * Held only so unbind can detach the listeners from these views.
   */
  private View viewSourceCancel;

  private View viewSourceConfirm;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // The default root is the window's decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    viewSourceCancel = view;
    // The debouncing listener ignores repeat taps until it re-enables itself, so a double tap does
    // not cancel or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    viewSourceConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes, which keep a reference to the activity.
    viewSourceCancel.setOnClickListener(null);
    viewSourceCancel = null;
    viewSourceConfirm.setOnClickListener(null);
    viewSourceConfirm = null;
  }
}
