/*
 * Binds the purchased-product item layout, rooted in a ConstraintLayout, to typed fields. The
 * inflate overloads create the tree from R.layout.item_product_buy and pass the root to bind. bind
 * finds eight children by ID one after another and throws a NullPointerException naming the first
 * that is absent. frame, image_view_product, text_view_name and text_view_price use the same R.id
 * constants as the product item, since IDs are shared across the app's layouts.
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

public final class ItemProductBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cart and shopGo are TextViews here, while delete is an ImageView; bind looks each up with the
   * matching type.
   */
  @NonNull
  public final TextView cart;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView shopGo;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Private constructor that receives only views bind has already found, so no field can be null
   * after construction.
   */
  private ItemProductBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cart,
      @NonNull ImageView delete, @NonNull ImageView frame, @NonNull ImageView imageViewProduct,
      @NonNull TextView shopGo, @NonNull TextView soldOut, @NonNull TextView textViewName,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.cart = cart;
    this.delete = delete;
    this.frame = frame;
    this.imageViewProduct = imageViewProduct;
    this.shopGo = shopGo;
    this.soldOut = soldOut;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached, and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item view itself and not the parent. Attaching is done by
    // hand next, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so a break reports the first child that is missing.
    // For example, with sold_out absent, cart, delete, frame, image_view_product and shop_go are
    // found, and the message names sold_out.
    missingId: {
      id = R.id.cart;
      TextView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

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

      id = R.id.shop_go;
      TextView shopGo = ViewBindings.findChildViewById(rootView, id);
      if (shopGo == null) {
        break missingId;
      }

      id = R.id.sold_out;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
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

      // The cast to ConstraintLayout runs after all eight lookups succeed and throws
      // ClassCastException for any other root type.
      return new ItemProductBuyBinding((ConstraintLayout) rootView, cart, delete, frame,
          imageViewProduct, shopGo, soldOut, textViewName, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing int ID into its package:type/entry form for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
