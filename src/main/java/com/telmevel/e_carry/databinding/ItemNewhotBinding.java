/*
 * Binds the item_newhot layout: a LinearLayout root holding three ConstraintLayout areas and, for
 * each of three products, an image, a name and a price view, twelve child views in all. inflate
 * builds the view tree from R.layout.item_newhot and hands it to bind, which looks up every child
 * by id in a fixed order and returns a holder only when none is missing. The fields are final and
 * set once in the private constructor, so a holder always reflects the tree it was bound to;
 * binding another tree needs a new bind call.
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

public final class ItemNewhotBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newHotProduct1Image;

  @NonNull
  public final TextView newHotProduct1Name;

  @NonNull
  public final TextView newHotProduct1Price;

  @NonNull
  public final ImageView newHotProduct2Image;

  @NonNull
  public final TextView newHotProduct2Name;

  @NonNull
  public final TextView newHotProduct2Price;

  @NonNull
  public final ImageView newHotProduct3Image;

  @NonNull
  public final TextView newHotProduct3Name;

  @NonNull
  public final TextView newHotProduct3Price;

  /**
   * The three area containers are looked up after all nine product views, so a layout lacking both
   * an area and a product view reports the product view.
   */
  @NonNull
  public final ConstraintLayout productLeftArea;

  @NonNull
  public final ConstraintLayout productMidArea;

  @NonNull
  public final ConstraintLayout productRightArea;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ItemNewhotBinding(@NonNull LinearLayout rootView, @NonNull ImageView newHotProduct1Image,
      @NonNull TextView newHotProduct1Name, @NonNull TextView newHotProduct1Price,
      @NonNull ImageView newHotProduct2Image, @NonNull TextView newHotProduct2Name,
      @NonNull TextView newHotProduct2Price, @NonNull ImageView newHotProduct3Image,
      @NonNull TextView newHotProduct3Name, @NonNull TextView newHotProduct3Price,
      @NonNull ConstraintLayout productLeftArea, @NonNull ConstraintLayout productMidArea,
      @NonNull ConstraintLayout productRightArea) {
    this.rootView = rootView;
    this.newHotProduct1Image = newHotProduct1Image;
    this.newHotProduct1Name = newHotProduct1Name;
    this.newHotProduct1Price = newHotProduct1Price;
    this.newHotProduct2Image = newHotProduct2Image;
    this.newHotProduct2Name = newHotProduct2Name;
    this.newHotProduct2Price = newHotProduct2Price;
    this.newHotProduct3Image = newHotProduct3Image;
    this.newHotProduct3Name = newHotProduct3Name;
    this.newHotProduct3Price = newHotProduct3Price;
    this.productLeftArea = productLeftArea;
    this.productMidArea = productMidArea;
    this.productRightArea = productRightArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewhotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added manually below so bind
    // always receives the inflated root itself rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.item_newhot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewhotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Worked case: if the first four lookups succeed but newHot_product2_name is absent, id holds
    // R.id.newHot_product2_name at the break, the remaining seven lookups are skipped, and the
    // exception below names that resource.
    missingId: {
      id = R.id.newHot_product1_Image;
      ImageView newHotProduct1Image = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct1Image == null) {
        break missingId;
      }

      id = R.id.newHot_product1_name;
      TextView newHotProduct1Name = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct1Name == null) {
        break missingId;
      }

      id = R.id.newHot_product1_price;
      TextView newHotProduct1Price = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct1Price == null) {
        break missingId;
      }

      id = R.id.newHot_product2_Image;
      ImageView newHotProduct2Image = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct2Image == null) {
        break missingId;
      }

      id = R.id.newHot_product2_name;
      TextView newHotProduct2Name = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct2Name == null) {
        break missingId;
      }

      id = R.id.newHot_product2_price;
      TextView newHotProduct2Price = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct2Price == null) {
        break missingId;
      }

      id = R.id.newHot_product3_Image;
      ImageView newHotProduct3Image = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct3Image == null) {
        break missingId;
      }

      id = R.id.newHot_product3_name;
      TextView newHotProduct3Name = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct3Name == null) {
        break missingId;
      }

      id = R.id.newHot_product3_price;
      TextView newHotProduct3Price = ViewBindings.findChildViewById(rootView, id);
      if (newHotProduct3Price == null) {
        break missingId;
      }

      id = R.id.product_LeftArea;
      ConstraintLayout productLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (productLeftArea == null) {
        break missingId;
      }

      id = R.id.product_MidArea;
      ConstraintLayout productMidArea = ViewBindings.findChildViewById(rootView, id);
      if (productMidArea == null) {
        break missingId;
      }

      id = R.id.product_RightArea;
      ConstraintLayout productRightArea = ViewBindings.findChildViewById(rootView, id);
      if (productRightArea == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout.
      return new ItemNewhotBinding((LinearLayout) rootView, newHotProduct1Image,
          newHotProduct1Name, newHotProduct1Price, newHotProduct2Image, newHotProduct2Name,
          newHotProduct2Price, newHotProduct3Image, newHotProduct3Name, newHotProduct3Price,
          productLeftArea, productMidArea, productRightArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the non-null contract
    // declared on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
