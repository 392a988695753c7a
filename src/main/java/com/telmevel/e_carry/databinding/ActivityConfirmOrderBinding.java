/*
 * Gives typed access to the activity_confirm_order layout: a LinearLayout root, two TextViews and
 * eight nested bindings. bind resolves each nested section's view by ID and immediately binds it
 * with that section's own bind, so nested binding runs interleaved with the outer lookups in field
 * order. The first absent ID stops the whole process with an exception. layoutParent is the root
 * itself rather than a separate child.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final ConfirmOrderProductBinding confirmOrderProduct;

  @NonNull
  public final ConfirmOrderRemarkBinding confirmOrderRemark;

  @NonNull
  public final ConfirmOrderSelectAddressBinding confirmOrderSelectAddress;

  @NonNull
  public final ConfirmOrderSelectCouponBinding confirmOrderSelectCoupon;

  @NonNull
  public final ConfirmOrderSelectMoneyBinding confirmOrderSelectMoney;

  @NonNull
  public final ConfirmOrderSelfBinding confirmOrderSelf;

  @NonNull
  public final ConfirmOrderTotalBinding confirmOrderTotalXml;

  /**
   * Points at the same LinearLayout as rootView; see bind.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewPrice;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar,
      @NonNull ConfirmOrderProductBinding confirmOrderProduct,
      @NonNull ConfirmOrderRemarkBinding confirmOrderRemark,
      @NonNull ConfirmOrderSelectAddressBinding confirmOrderSelectAddress,
      @NonNull ConfirmOrderSelectCouponBinding confirmOrderSelectCoupon,
      @NonNull ConfirmOrderSelectMoneyBinding confirmOrderSelectMoney,
      @NonNull ConfirmOrderSelfBinding confirmOrderSelf,
      @NonNull ConfirmOrderTotalBinding confirmOrderTotalXml, @NonNull LinearLayout layoutParent,
      @NonNull TextView textViewConfirm, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.confirmOrderProduct = confirmOrderProduct;
    this.confirmOrderRemark = confirmOrderRemark;
    this.confirmOrderSelectAddress = confirmOrderSelectAddress;
    this.confirmOrderSelectCoupon = confirmOrderSelectCoupon;
    this.confirmOrderSelectMoney = confirmOrderSelectMoney;
    this.confirmOrderSelf = confirmOrderSelf;
    this.confirmOrderTotalXml = confirmOrderTotalXml;
    this.layoutParent = layoutParent;
    this.textViewConfirm = textViewConfirm;
    this.textViewPrice = textViewPrice;
  }

  /**
   * Returns the same object as layoutParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // With true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      // Whatever checks ConfirmOrderProductBinding.bind makes run here, ahead of all later outer
      // lookups.
      id = R.id.confirm_order_product;
      View confirmOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderProduct == null) {
        break missingId;
      }
      ConfirmOrderProductBinding binding_confirmOrderProduct = ConfirmOrderProductBinding.bind(confirmOrderProduct);

      id = R.id.confirm_order_remark;
      View confirmOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRemark == null) {
        break missingId;
      }
      ConfirmOrderRemarkBinding binding_confirmOrderRemark = ConfirmOrderRemarkBinding.bind(confirmOrderRemark);

      id = R.id.confirm_order_select_address;
      View confirmOrderSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSelectAddress == null) {
        break missingId;
      }
      ConfirmOrderSelectAddressBinding binding_confirmOrderSelectAddress = ConfirmOrderSelectAddressBinding.bind(confirmOrderSelectAddress);

      id = R.id.confirm_order_select_coupon;
      View confirmOrderSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSelectCoupon == null) {
        break missingId;
      }
      ConfirmOrderSelectCouponBinding binding_confirmOrderSelectCoupon = ConfirmOrderSelectCouponBinding.bind(confirmOrderSelectCoupon);

      id = R.id.confirm_order_select_money;
      View confirmOrderSelectMoney = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSelectMoney == null) {
        break missingId;
      }
      ConfirmOrderSelectMoneyBinding binding_confirmOrderSelectMoney = ConfirmOrderSelectMoneyBinding.bind(confirmOrderSelectMoney);

      id = R.id.confirm_order_self;
      View confirmOrderSelf = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSelf == null) {
        break missingId;
      }
      ConfirmOrderSelfBinding binding_confirmOrderSelf = ConfirmOrderSelfBinding.bind(confirmOrderSelf);

      id = R.id.confirm_order_total_xml;
      View confirmOrderTotalXml = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTotalXml == null) {
        break missingId;
      }
      ConfirmOrderTotalBinding binding_confirmOrderTotalXml = ConfirmOrderTotalBinding.bind(confirmOrderTotalXml);

      // Not looked up: findChildViewById only searches below rootView, so the root LinearLayout is
      // used directly and becomes both layoutParent and the value of getRoot(). No null check is
      // needed, but a root of another class throws ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // A missing view from here on still aborts bind, even though all eight nested bindings have
      // already been built; those objects are then simply dropped.
      id = R.id.text_view_confirm;
      TextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; two parameters are TextViews,
      // so swapping them would still compile and put each view in the other's field.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, binding_commonTopBar,
          binding_confirmOrderProduct, binding_confirmOrderRemark, binding_confirmOrderSelectAddress,
          binding_confirmOrderSelectCoupon, binding_confirmOrderSelectMoney, binding_confirmOrderSelf,
          binding_confirmOrderTotalXml, layoutParent, textViewConfirm, textViewPrice);
    }
    // id holds the last ID assigned before the break; if text_view_price is absent, for example,
    // every earlier lookup succeeded and the message names text_view_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
