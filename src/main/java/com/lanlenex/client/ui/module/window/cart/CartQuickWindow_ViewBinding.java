/*
 * Connects the quick cart dialog's views to the fields and click handlers of CartQuickWindow, and
 * later disconnects them. The constructor looks up every view by id and keeps the clickable ones
 * so unbind can remove their listeners. Five views lead to couponClick, one to addressClick and
 * one to confirmClick, and every click goes through a debouncing listener. unbind may run only
 * once: it nulls the target's view fields and clears each listener.
 */
package com.lanlenex.client.ui.module.window.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CartQuickWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private CartQuickWindow target;

  /**
   * The view fields hold clickable views only so that unbind can remove their listeners again.
   */
  private View view2131297885;

  private View view2131296958;

  private View view2131297886;

  private View view2131297066;

  private View view2131296984;

  private View view2131297109;

  private View view2131296642;

  /**
   * source is the dialog's holder view. Each required lookup throws if its id is absent or the
   * view is of the wrong type, so the layout must contain every id listed here.
   */
  @UiThread
  public CartQuickWindow_ViewBinding(final CartQuickWindow target, View source) {
    this.target = target;

    View view;
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.text_view_product_total, "field 'totalPrice'", TextView.class);
    target.totalShip = Utils.findRequiredViewAsType(source, R.id.text_view_ship, "field 'totalShip'", TextView.class);
    target.totalTax = Utils.findRequiredViewAsType(source, R.id.text_view_tax, "field 'totalTax'", TextView.class);
    target.totalDiscount = Utils.findRequiredViewAsType(source, R.id.text_view_discount, "field 'totalDiscount'", TextView.class);
    target.coin_area = Utils.findRequiredViewAsType(source, R.id.coin_area, "field 'coin_area'", ConstraintLayout.class);
    target.canUseMoney = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'canUseMoney'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // This view is both a field and a click target: findRequiredView looks it up once and castView
    // checks its type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.text_view_coupon_count, "field 'couponCount' and method 'couponClick'");
    target.couponCount = Utils.castView(view, R.id.text_view_coupon_count, "field 'couponCount'", TextView.class);
    view2131297885 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_coupon_selected, "field 'couponSelect' and method 'couponClick'");
    target.couponSelect = Utils.castView(view, R.id.text_view_coupon_selected, "field 'couponSelect'", TextView.class);
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponClick(p0);
      }
    });
    target.used_Money = Utils.findRequiredViewAsType(source, R.id.used_money, "field 'used_Money'", TextView.class);
    // selectAddress is bound as a RelativeLayout, and its clicks call addressClick, which takes no
    // view argument.
    view = Utils.findRequiredView(source, R.id.layout_select_address, "field 'selectAddress' and method 'addressClick'");
    target.selectAddress = Utils.castView(view, R.id.layout_select_address, "field 'selectAddress'", RelativeLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    target.addressConsignee = Utils.findRequiredViewAsType(source, R.id.text_view_consignee, "field 'addressConsignee'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.text_view_address, "field 'address'", TextView.class);
    target.fillInfo = Utils.findRequiredViewAsType(source, R.id.fill_info_block, "field 'fillInfo'", ConstraintLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_text_self_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_self_phone, "field 'editPhone'", EditText.class);
    target.pickTime = Utils.findRequiredViewAsType(source, R.id.text_pick_time, "field 'pickTime'", TextView.class);
    target.productExpress = Utils.findRequiredViewAsType(source, R.id.product_Express, "field 'productExpress'", TextView.class);
    // The next three views are bound only for clicks and have no field in the target.
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'couponClick'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_coupon, "method 'couponClick'");
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_select_coupon, "method 'couponClick'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponClick(p0);
      }
    });
    // Confirm clicks pass through the same debouncing, which guards confirmClick against a rapid
    // double submit.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirmClick'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartQuickWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the window from holding views once it is unbound.
    target.totalPrice = null;
    target.totalShip = null;
    target.totalTax = null;
    target.totalDiscount = null;
    target.coin_area = null;
    target.canUseMoney = null;
    target.seekBar = null;
    target.couponCount = null;
    target.couponSelect = null;
    target.used_Money = null;
    target.selectAddress = null;
    target.addressConsignee = null;
    target.address = null;
    target.fillInfo = null;
    target.editName = null;
    target.editPhone = null;
    target.pickTime = null;
    target.productExpress = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the target.
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
