/*
 * Binds a product grid card whose root is a CardView and holds its frame, product image, name,
 * price, cart and collect views. The inflate overloads load the layout and call bind. bind finds
 * all six children by id, in a fixed order, before building the binding. If any child is absent,
 * no binding is built and a NullPointerException names the first id not found, so later ids are
 * never checked once one fails.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemProductGrlidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final ImageView toCart;

  @NonNull
  public final ImageView toCollect;

  private ItemProductGrlidBinding(@NonNull CardView rootView, @NonNull ImageView frame,
      @NonNull ImageView imageViewProduct, @NonNull TextView textViewName,
      @NonNull TextView textViewPrice, @NonNull ImageView toCart, @NonNull ImageView toCollect) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageViewProduct = imageViewProduct;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.toCart = toCart;
    this.toCollect = toCollect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGrlidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGrlidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that suit parent without
    // adding it; the addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.item_product_grlid, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGrlidBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it always names the view that was
    // just found missing.
    missingId: {
      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image_view_product;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // Lookup order matters only for the error message. If both toCart and toCollect are absent,
      // only toCart is reported.
      id = R.id.toCart;
      ImageView toCart = ViewBindings.findChildViewById(rootView, id);
      if (toCart == null) {
        break missingId;
      }

      id = R.id.toCollect;
      ImageView toCollect = ViewBindings.findChildViewById(rootView, id);
      if (toCollect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemProductGrlidBinding((CardView) rootView, frame, imageViewProduct, textViewName,
          textViewPrice, toCart, toCollect);
    }
    // Reached only through a break. The resource name gives a readable id in place of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
