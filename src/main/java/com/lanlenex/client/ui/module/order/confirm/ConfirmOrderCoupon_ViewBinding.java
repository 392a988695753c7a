/*
 * Binds the coupon row's views into a ConfirmOrderCoupon and routes taps on the row to its
 * goSelectCoupon method. unbind undoes both, and it may run only once.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ConfirmOrderCoupon_ViewBinding implements Unbinder {
  private ConfirmOrderCoupon target;

  private View layoutCouponView;

  @UiThread
  public ConfirmOrderCoupon_ViewBinding(final ConfirmOrderCoupon target, View source) {
    this.target = target;

    View view;
    // One view serves as both the layoutCoupon field and the click target, so it is found once and
    // then cast, and a missing view fails here.
    view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon' and method 'goSelectCoupon'");
    target.layoutCoupon = Utils.castView(view, R.id.layout_coupon, "field 'layoutCoupon'", LinearLayout.class);
    // Kept so that unbind can remove the click listener.
    layoutCouponView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives in the same frame, so
    // a double tap opens the selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSelectCoupon();
      }
    });
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.text_view_coupon_count, "field 'mCountText'", TextView.class);
    target.mSelectedText = Utils.findRequiredViewAsType(source, R.id.text_view_coupon_selected, "field 'mSelectedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderCoupon target = this.target;
    // A second call throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCoupon = null;
    target.mCountText = null;
    target.mSelectedText = null;

    // The listener holds the target, so clearing it lets the view drop that reference.
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
  }
}
