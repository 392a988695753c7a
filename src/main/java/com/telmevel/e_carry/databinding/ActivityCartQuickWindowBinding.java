/*
 * Binds the quick cart window layout, rooted at a NestedScrollView. Its plain child views become
 * final fields, and three nested sections are exposed as their own binding objects. inflate builds
 * R.layout.activity_cart_quick_window and hands it to bind. bind looks up each child by id; for
 * each of the three sections it finds the container view and then calls that section's binding
 * class's bind on it. An instance is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityCartQuickWindowBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView canUseMoney;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ConstraintLayout coinArea;

  @NonNull
  public final Button confirmButton;

  /**
   * Holds a binding object rather than a view. The view found under R.id.confirm_order_remark is
   * not stored here directly and is reached only through this object.
   */
  @NonNull
  public final ConfirmOrderRemarkBinding confirmOrderRemark;

  /**
   * Like confirmOrderRemark, this is a nested binding, built from the view under
   * R.id.confirm_order_select_coupon.
   */
  @NonNull
  public final ConfirmOrderSelectCouponBinding confirmOrderSelectCoupon;

  /**
   * Also a nested binding, built from the view under R.id.confirm_order_total.
   */
  @NonNull
  public final ConfirmOrderTotalBinding confirmOrderTotal;

  @NonNull
  public final EditText editTextSelfName;

  @NonNull
  public final EditText editTextSelfPhone;

  @NonNull
  public final ConstraintLayout fillInfoBlock;

  @NonNull
  public final LinearLayout fillNameBlock;

  @NonNull
  public final LinearLayout fillPhoneBlock;

  @NonNull
  public final ImageView imageViewEditAddress;

  @NonNull
  public final ImageView imageViewPointer;

  @NonNull
  public final RelativeLayout layoutSelectAddress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textInfoNotice;

  @NonNull
  public final TextView textPickTime;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewConsignee;

  @NonNull
  public final TextView usedMoney;

  /**
   * Private so that instances come only from bind, after every view and nested binding has been
   * obtained; the constructor only stores references.
   */
  private ActivityCartQuickWindowBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView canUseMoney, @NonNull TextView coin, @NonNull ConstraintLayout coinArea,
      @NonNull Button confirmButton, @NonNull ConfirmOrderRemarkBinding confirmOrderRemark,
      @NonNull ConfirmOrderSelectCouponBinding confirmOrderSelectCoupon,
      @NonNull ConfirmOrderTotalBinding confirmOrderTotal, @NonNull EditText editTextSelfName,
      @NonNull EditText editTextSelfPhone, @NonNull ConstraintLayout fillInfoBlock,
      @NonNull LinearLayout fillNameBlock, @NonNull LinearLayout fillPhoneBlock,
      @NonNull ImageView imageViewEditAddress, @NonNull ImageView imageViewPointer,
      @NonNull RelativeLayout layoutSelectAddress, @NonNull SeekBar seekBar,
      @NonNull TextView textInfoNotice, @NonNull TextView textPickTime,
      @NonNull TextView textViewAddress, @NonNull TextView textViewConsignee,
      @NonNull TextView usedMoney) {
    this.rootView = rootView;
    this.canUseMoney = canUseMoney;
    this.coin = coin;
    this.coinArea = coinArea;
    this.confirmButton = confirmButton;
    this.confirmOrderRemark = confirmOrderRemark;
    this.confirmOrderSelectCoupon = confirmOrderSelectCoupon;
    this.confirmOrderTotal = confirmOrderTotal;
    this.editTextSelfName = editTextSelfName;
    this.editTextSelfPhone = editTextSelfPhone;
    this.fillInfoBlock = fillInfoBlock;
    this.fillNameBlock = fillNameBlock;
    this.fillPhoneBlock = fillPhoneBlock;
    this.imageViewEditAddress = imageViewEditAddress;
    this.imageViewPointer = imageViewPointer;
    this.layoutSelectAddress = layoutSelectAddress;
    this.seekBar = seekBar;
    this.textInfoNotice = textInfoNotice;
    this.textPickTime = textPickTime;
    this.textViewAddress = textViewAddress;
    this.textViewConsignee = textViewConsignee;
    this.usedMoney = usedMoney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartQuickWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartQuickWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the explicit addView below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_cart_quick_window, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartQuickWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id whose check last ran, so a break
      // carries the right value.
      id = R.id.can_use_money;
      TextView canUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (canUseMoney == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_area;
      ConstraintLayout coinArea = ViewBindings.findChildViewById(rootView, id);
      if (coinArea == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_order_remark;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested bind that follows.
      View confirmOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRemark == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out of this method and never
      // reaches the missing-id message built below.
      ConfirmOrderRemarkBinding binding_confirmOrderRemark = ConfirmOrderRemarkBinding.bind(confirmOrderRemark);

      id = R.id.confirm_order_select_coupon;
      View confirmOrderSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSelectCoupon == null) {
        break missingId;
      }
      // Same pattern: the section container is found by id first, then wrapped by its own binding
      // class.
      ConfirmOrderSelectCouponBinding binding_confirmOrderSelectCoupon = ConfirmOrderSelectCouponBinding.bind(confirmOrderSelectCoupon);

      id = R.id.confirm_order_total;
      View confirmOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTotal == null) {
        break missingId;
      }
      // The last of the three nested sections; plain widget lookups resume after it.
      ConfirmOrderTotalBinding binding_confirmOrderTotal = ConfirmOrderTotalBinding.bind(confirmOrderTotal);

      id = R.id.edit_text_self_name;
      EditText editTextSelfName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelfName == null) {
        break missingId;
      }

      id = R.id.edit_text_self_phone;
      EditText editTextSelfPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelfPhone == null) {
        break missingId;
      }

      id = R.id.fill_info_block;
      ConstraintLayout fillInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (fillInfoBlock == null) {
        break missingId;
      }

      id = R.id.fill_name_block;
      LinearLayout fillNameBlock = ViewBindings.findChildViewById(rootView, id);
      if (fillNameBlock == null) {
        break missingId;
      }

      id = R.id.fill_phone_block;
      LinearLayout fillPhoneBlock = ViewBindings.findChildViewById(rootView, id);
      if (fillPhoneBlock == null) {
        break missingId;
      }

      id = R.id.image_view_edit_address;
      ImageView imageViewEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditAddress == null) {
        break missingId;
      }

      id = R.id.image_view_pointer;
      ImageView imageViewPointer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPointer == null) {
        break missingId;
      }

      id = R.id.layout_select_address;
      RelativeLayout layoutSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAddress == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_info_notice;
      TextView textInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (textInfoNotice == null) {
        break missingId;
      }

      id = R.id.text_pick_time;
      TextView textPickTime = ViewBindings.findChildViewById(rootView, id);
      if (textPickTime == null) {
        break missingId;
      }

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_consignee;
      TextView textViewConsignee = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsignee == null) {
        break missingId;
      }

      id = R.id.used_money;
      TextView usedMoney = ViewBindings.findChildViewById(rootView, id);
      if (usedMoney == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind has succeeded. The cast throws
      // ClassCastException unless rootView is this layout's NestedScrollView root.
      return new ActivityCartQuickWindowBinding((NestedScrollView) rootView, canUseMoney, coin,
          coinArea, confirmButton, binding_confirmOrderRemark, binding_confirmOrderSelectCoupon,
          binding_confirmOrderTotal, editTextSelfName, editTextSelfPhone, fillInfoBlock,
          fillNameBlock, fillPhoneBlock, imageViewEditAddress, imageViewPointer,
          layoutSelectAddress, seekBar, textInfoNotice, textPickTime, textViewAddress,
          textViewConsignee, usedMoney);
    }
    // Reached only through a break, so id is the first missing id, and getResourceName converts it
    // to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a null out of every field; callers that want to handle the failure must
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
