/*
 * Binds the confirm_order_select_coupon layout, whose LinearLayout root holds four ImageViews,
 * three TextViews and two inner LinearLayouts. inflate builds the tree and calls bind, which looks
 * up nine children in alphabetical field order, aliases the root as layoutCoupon and calls the
 * private constructor only once all are found. A missing child stops binding with an exception
 * naming that child's resource.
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

public final class ConfirmOrderSelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponCodeImage;

  /**
   * couponCodeLayout and useCouponLayout are separate inner containers found by ID, unlike
   * layoutCoupon, which is the root.
   */
  @NonNull
  public final LinearLayout couponCodeLayout;

  @NonNull
  public final ImageView enterCodeImage;

  @NonNull
  public final TextView enterCouponCode;

  @NonNull
  public final ImageView imageViewCoupon;

  @NonNull
  public final ImageView imageViewSelectCoupon;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final TextView textViewCouponCount;

  @NonNull
  public final TextView textViewCouponSelected;

  @NonNull
  public final LinearLayout useCouponLayout;

  private ConfirmOrderSelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponCodeImage, @NonNull LinearLayout couponCodeLayout,
      @NonNull ImageView enterCodeImage, @NonNull TextView enterCouponCode,
      @NonNull ImageView imageViewCoupon, @NonNull ImageView imageViewSelectCoupon,
      @NonNull LinearLayout layoutCoupon, @NonNull TextView textViewCouponCount,
      @NonNull TextView textViewCouponSelected, @NonNull LinearLayout useCouponLayout) {
    this.rootView = rootView;
    this.couponCodeImage = couponCodeImage;
    this.couponCodeLayout = couponCodeLayout;
    this.enterCodeImage = enterCodeImage;
    this.enterCouponCode = enterCouponCode;
    this.imageViewCoupon = imageViewCoupon;
    this.imageViewSelectCoupon = imageViewSelectCoupon;
    this.layoutCoupon = layoutCoupon;
    this.textViewCouponCount = textViewCouponCount;
    this.textViewCouponSelected = textViewCouponSelected;
    this.useCouponLayout = useCouponLayout;
  }

  /**
   * Declared as LinearLayout so callers get the root's concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to resolve layout params; attachment goes through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ConfirmOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching and breaks out on null, so the statements
    // after the block report the child that stopped binding; with several missing, the first in
    // alphabetical field order wins.
    missingId: {
      id = R.id.coupon_code_image;
      ImageView couponCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeImage == null) {
        break missingId;
      }

      id = R.id.coupon_code_layout;
      LinearLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.enter_code_image;
      ImageView enterCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeImage == null) {
        break missingId;
      }

      id = R.id.enter_coupon_code;
      // enter_coupon_code is typed as TextView; a view of another type under this ID throws
      // ClassCastException on assignment instead of being reported as missing.
      TextView enterCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCouponCode == null) {
        break missingId;
      }

      id = R.id.image_view_coupon;
      ImageView imageViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoupon == null) {
        break missingId;
      }

      id = R.id.image_view_select_coupon;
      ImageView imageViewSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectCoupon == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root, so layoutCoupon is the
      // root itself, cast and shared with rootView.
      LinearLayout layoutCoupon = (LinearLayout) rootView;

      id = R.id.text_view_coupon_count;
      TextView textViewCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponCount == null) {
        break missingId;
      }

      id = R.id.text_view_coupon_selected;
      TextView textViewCouponSelected = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponSelected == null) {
        break missingId;
      }

      id = R.id.use_coupon_layout;
      LinearLayout useCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (useCouponLayout == null) {
        break missingId;
      }

      return new ConfirmOrderSelectCouponBinding((LinearLayout) rootView, couponCodeImage,
          couponCodeLayout, enterCodeImage, enterCouponCode, imageViewCoupon, imageViewSelectCoupon,
          layoutCoupon, textViewCouponCount, textViewCouponSelected, useCouponLayout);
    }
    // For example, if use_coupon_layout is absent, id still holds R.id.use_coupon_layout and the
    // message ends with a name like com.telmevel.e_carry:id/use_coupon_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
