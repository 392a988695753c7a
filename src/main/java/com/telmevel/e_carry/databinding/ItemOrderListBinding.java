/*
 * Holds typed references to the views of the item_order_list layout, so callers read them as
 * fields instead of calling findViewById. inflate turns the layout into a view tree without
 * attaching it, adds it to a parent only when asked, and passes it to bind. bind looks up each
 * required child by ID and builds the holder. If a child is missing, bind throws
 * NullPointerException naming that ID, and a root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage1;

  @NonNull
  public final ImageView productImage2;

  @NonNull
  public final ImageView productImage3;

  @NonNull
  public final ImageView productImage4;

  @NonNull
  public final ImageView productImageMore;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage1, @NonNull ImageView productImage2,
      @NonNull ImageView productImage3, @NonNull ImageView productImage4,
      @NonNull ImageView productImageMore, @NonNull ImageView shopLogo,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.productImage4 = productImage4;
    this.productImageMore = productImageMore;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params, and
    // attaching is left to addView below; this means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // For example, if product_image1 and product_image2 are found but product_image3 is not, the
    // message names product_image3 and the later lookups never run.
    missingId: {
      id = R.id.product_image1;
      ImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image2;
      ImageView productImage2 = ViewBindings.findChildViewById(rootView, id);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image3;
      ImageView productImage3 = ViewBindings.findChildViewById(rootView, id);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.product_image4;
      ImageView productImage4 = ViewBindings.findChildViewById(rootView, id);
      if (productImage4 == null) {
        break missingId;
      }

      id = R.id.product_image_more;
      ImageView productImageMore = ViewBindings.findChildViewById(rootView, id);
      if (productImageMore == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemOrderListBinding((ConstraintLayout) rootView, productImage1, productImage2,
          productImage3, productImage4, productImageMore, shopLogo, shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
