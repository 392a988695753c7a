/*
 * Inflates the item_coupon_select layout and keeps typed references to its LinearLayout root,
 * three image views and five text views, so a caller can fill a coupon row without looking views
 * up again. Both inflate overloads end in bind, which looks up each child by ID in a fixed order
 * and builds the object only after all eight are found. If a child is absent, binding stops with a
 * NullPointerException that names that ID, so any instance that is returned has every public field
 * non-null.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemCouponSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewWave;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewCouponType;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewRemark;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCouponSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewWave, @NonNull ImageView select,
      @NonNull TextView textViewAmount, @NonNull TextView textViewCouponType,
      @NonNull TextView textViewCurrency, @NonNull TextView textViewEndDate,
      @NonNull TextView textViewRemark) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.imageViewWave = imageViewWave;
    this.select = select;
    this.textViewAmount = textViewAmount;
    this.textViewCouponType = textViewCouponType;
    this.textViewCurrency = textViewCurrency;
    this.textViewEndDate = textViewEndDate;
    this.textViewRemark = textViewRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind must receive; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Any break leaves this block, skips the constructor call and falls through to the throw
    // below; only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_wave;
      ImageView imageViewWave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWave == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.text_view_coupon_type;
      TextView textViewCouponType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponType == null) {
        break missingId;
      }

      id = R.id.text_view_currency;
      TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.text_view_end_date;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.text_view_remark;
      TextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemCouponSelectBinding((LinearLayout) rootView, imageViewLogo, imageViewWave,
          select, textViewAmount, textViewCouponType, textViewCurrency, textViewEndDate,
          textViewRemark);
    }
    // Example: if the logo and wave views are found but select is missing, id still equals
    // R.id.select at the break, so the message names the select resource in package:id/select
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
