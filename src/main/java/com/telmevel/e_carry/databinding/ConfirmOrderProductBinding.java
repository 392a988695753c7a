/*
 * Binds the confirm_order_product layout, a LinearLayout root holding a product image, name,
 * model, price and count texts, plus an expand row and detail containers. inflate creates the tree
 * from the resource and hands it to bind, which resolves every child before calling the private
 * constructor, so a returned binding has all ten public fields set. Nothing here sets text or
 * listeners; callers fill the exposed views themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ConfirmOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutProductDetail;

  /**
   * Same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final LinearLayout layoutProductParent;

  @NonNull
  public final TextView textViewExpand;

  @NonNull
  public final TextView textViewProductCount;

  @NonNull
  public final TextView textViewProductModel;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductPrice;

  private ConfirmOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProduct, @NonNull LinearLayout layoutExpand,
      @NonNull ConstraintLayout layoutProduct, @NonNull LinearLayout layoutProductDetail,
      @NonNull LinearLayout layoutProductParent, @NonNull TextView textViewExpand,
      @NonNull TextView textViewProductCount, @NonNull TextView textViewProductModel,
      @NonNull TextView textViewProductName, @NonNull TextView textViewProductPrice) {
    this.rootView = rootView;
    this.imageViewProduct = imageViewProduct;
    this.layoutExpand = layoutExpand;
    this.layoutProduct = layoutProduct;
    this.layoutProductDetail = layoutProductDetail;
    this.layoutProductParent = layoutProductParent;
    this.textViewExpand = textViewExpand;
    this.textViewProductCount = textViewProductCount;
    this.textViewProductModel = textViewProductModel;
    this.textViewProductName = textViewProductName;
    this.textViewProductPrice = textViewProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to resolve the root's layout params; attaching happens
   * through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on null, so the code
    // after the block knows which child was absent; lookups run in alphabetical order of field
    // name, so only the first missing one is reported.
    missingId: {
      id = R.id.image_view_product;
      // findChildViewById is generic, so a view of another type under this ID fails with
      // ClassCastException on assignment instead of returning null.
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_product_detail;
      LinearLayout layoutProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetail == null) {
        break missingId;
      }

      // findChildViewById searches below the root rather than the root itself, so the root is
      // taken by cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutProductParent = (LinearLayout) rootView;

      id = R.id.text_view_expand;
      TextView textViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpand == null) {
        break missingId;
      }

      id = R.id.text_view_product_count;
      TextView textViewProductCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductCount == null) {
        break missingId;
      }

      id = R.id.text_view_product_model;
      TextView textViewProductModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductModel == null) {
        break missingId;
      }

      id = R.id.text_view_product_name;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.text_view_product_price;
      TextView textViewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductPrice == null) {
        break missingId;
      }

      return new ConfirmOrderProductBinding((LinearLayout) rootView, imageViewProduct, layoutExpand,
          layoutProduct, layoutProductDetail, layoutProductParent, textViewExpand,
          textViewProductCount, textViewProductModel, textViewProductName, textViewProductPrice);
    }
    // For example, if text_view_product_price is absent, id still holds its value and
    // getResourceName yields a name like com.telmevel.e_carry:id/text_view_product_price, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
