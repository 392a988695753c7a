/*
 * Wraps the inflated coupon layout and holds typed references to its root LinearLayout and to
 * twenty-four views under it. These are three each of the amount, coupon, receive, remark, shop
 * image and title views, plus six product images. Both inflate methods inflate the layout and end
 * in bind, and bind can also be called on a tree the caller already has. bind looks every view up
 * by resource id in a fixed order and passes them all to the private constructor, so a binding
 * exists only when every view was found. A missing view stops bind with a NullPointerException
 * that names it.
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

public final class FragmentShoppingGoodCouponBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it is given to
   * LinearLayout, so a layout with a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount1;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView amount3;

  @NonNull
  public final LinearLayout coupon1;

  @NonNull
  public final LinearLayout coupon2;

  @NonNull
  public final LinearLayout coupon3;

  /**
   * bind fills this field from the id product_image1_1, productImage12 from product_image1_2, and
   * so on. The first digit runs 1 to 3 like the suffixes of the other fields, and the second digit
   * is 1 or 2.
   */
  @NonNull
  public final ImageView productImage11;

  @NonNull
  public final ImageView productImage12;

  @NonNull
  public final ImageView productImage21;

  @NonNull
  public final ImageView productImage22;

  @NonNull
  public final ImageView productImage31;

  @NonNull
  public final ImageView productImage32;

  @NonNull
  public final TextView receive1;

  @NonNull
  public final TextView receive2;

  @NonNull
  public final TextView receive3;

  @NonNull
  public final TextView remark1;

  @NonNull
  public final TextView remark2;

  @NonNull
  public final TextView remark3;

  @NonNull
  public final ImageView shopImage1;

  @NonNull
  public final ImageView shopImage2;

  @NonNull
  public final ImageView shopImage3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each public field is set once and is never null while the binding lives.
   */
  private FragmentShoppingGoodCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount1, @NonNull TextView amount2, @NonNull TextView amount3,
      @NonNull LinearLayout coupon1, @NonNull LinearLayout coupon2, @NonNull LinearLayout coupon3,
      @NonNull ImageView productImage11, @NonNull ImageView productImage12,
      @NonNull ImageView productImage21, @NonNull ImageView productImage22,
      @NonNull ImageView productImage31, @NonNull ImageView productImage32,
      @NonNull TextView receive1, @NonNull TextView receive2, @NonNull TextView receive3,
      @NonNull TextView remark1, @NonNull TextView remark2, @NonNull TextView remark3,
      @NonNull ImageView shopImage1, @NonNull ImageView shopImage2, @NonNull ImageView shopImage3,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.amount1 = amount1;
    this.amount2 = amount2;
    this.amount3 = amount3;
    this.coupon1 = coupon1;
    this.coupon2 = coupon2;
    this.coupon3 = coupon3;
    this.productImage11 = productImage11;
    this.productImage12 = productImage12;
    this.productImage21 = productImage21;
    this.productImage22 = productImage22;
    this.productImage31 = productImage31;
    this.productImage32 = productImage32;
    this.receive1 = receive1;
    this.receive2 = receive2;
    this.receive3 = receive3;
    this.remark1 = remark1;
    this.remark2 = remark2;
    this.remark3 = remark3;
    this.shopImage1 = shopImage1;
    this.shopImage2 = shopImage2;
    this.shopImage3 = shopImage3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentShoppingGoodCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoodCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is still passed
    // so the inflater can build the root's layout params from it, and attaching is done by hand
    // below once inflation has finished.
    View root = inflater.inflate(R.layout.fragment_shopping_good_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent gives a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoodCouponBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the message below.
    int id;
    // A null lookup breaks out of this block, skips the return and falls through to the exception.
    // Lookups run in the order written, and the first missing view wins. For example, if remark2
    // is absent but every view before it exists, id ends as R.id.remark2 and title1 to title3 are
    // never looked up.
    missingId: {
      // Setting id before each lookup keeps it in step with the view being checked; dropping or
      // reordering one of these assignments would make the error name the wrong view.
      id = R.id.amount1;
      TextView amount1 = ViewBindings.findChildViewById(rootView, id);
      if (amount1 == null) {
        break missingId;
      }

      id = R.id.amount2;
      TextView amount2 = ViewBindings.findChildViewById(rootView, id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.amount3;
      TextView amount3 = ViewBindings.findChildViewById(rootView, id);
      if (amount3 == null) {
        break missingId;
      }

      id = R.id.coupon1;
      LinearLayout coupon1 = ViewBindings.findChildViewById(rootView, id);
      if (coupon1 == null) {
        break missingId;
      }

      id = R.id.coupon2;
      LinearLayout coupon2 = ViewBindings.findChildViewById(rootView, id);
      if (coupon2 == null) {
        break missingId;
      }

      id = R.id.coupon3;
      LinearLayout coupon3 = ViewBindings.findChildViewById(rootView, id);
      if (coupon3 == null) {
        break missingId;
      }

      id = R.id.product_image1_1;
      ImageView productImage11 = ViewBindings.findChildViewById(rootView, id);
      if (productImage11 == null) {
        break missingId;
      }

      id = R.id.product_image1_2;
      ImageView productImage12 = ViewBindings.findChildViewById(rootView, id);
      if (productImage12 == null) {
        break missingId;
      }

      id = R.id.product_image2_1;
      ImageView productImage21 = ViewBindings.findChildViewById(rootView, id);
      if (productImage21 == null) {
        break missingId;
      }

      id = R.id.product_image2_2;
      ImageView productImage22 = ViewBindings.findChildViewById(rootView, id);
      if (productImage22 == null) {
        break missingId;
      }

      id = R.id.product_image3_1;
      ImageView productImage31 = ViewBindings.findChildViewById(rootView, id);
      if (productImage31 == null) {
        break missingId;
      }

      id = R.id.product_image3_2;
      ImageView productImage32 = ViewBindings.findChildViewById(rootView, id);
      if (productImage32 == null) {
        break missingId;
      }

      id = R.id.receive1;
      TextView receive1 = ViewBindings.findChildViewById(rootView, id);
      if (receive1 == null) {
        break missingId;
      }

      id = R.id.receive2;
      TextView receive2 = ViewBindings.findChildViewById(rootView, id);
      if (receive2 == null) {
        break missingId;
      }

      id = R.id.receive3;
      TextView receive3 = ViewBindings.findChildViewById(rootView, id);
      if (receive3 == null) {
        break missingId;
      }

      id = R.id.remark1;
      TextView remark1 = ViewBindings.findChildViewById(rootView, id);
      if (remark1 == null) {
        break missingId;
      }

      id = R.id.remark2;
      TextView remark2 = ViewBindings.findChildViewById(rootView, id);
      if (remark2 == null) {
        break missingId;
      }

      id = R.id.remark3;
      TextView remark3 = ViewBindings.findChildViewById(rootView, id);
      if (remark3 == null) {
        break missingId;
      }

      id = R.id.shop_image1;
      ImageView shopImage1 = ViewBindings.findChildViewById(rootView, id);
      if (shopImage1 == null) {
        break missingId;
      }

      id = R.id.shop_image2;
      ImageView shopImage2 = ViewBindings.findChildViewById(rootView, id);
      if (shopImage2 == null) {
        break missingId;
      }

      id = R.id.shop_image3;
      ImageView shopImage3 = ViewBindings.findChildViewById(rootView, id);
      if (shopImage3 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-four lookups succeed, so a root that is not a
      // LinearLayout is reported only once every child is present.
      return new FragmentShoppingGoodCouponBinding((LinearLayout) rootView, amount1, amount2,
          amount3, coupon1, coupon2, coupon3, productImage11, productImage12, productImage21,
          productImage22, productImage31, productImage32, receive1, receive2, receive3, remark1,
          remark2, remark3, shopImage1, shopImage2, shopImage3, title1, title2, title3);
    }
    // Turns the numeric id into its resource name, for example "com.telmevel.e_carry:id/title3", so
    // the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with absent views; the
    // message ends with the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
