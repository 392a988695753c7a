/*
 * Binds the product item layout, whose root is a ConstraintLayout, to typed fields. inflate builds
 * the tree from R.layout.item_product and hands its root to bind. bind looks up seven children by
 * ID in a fixed order and stops at the first one it cannot find. The resulting object keeps those
 * views in final fields, and getRoot returns the ConstraintLayout to place on screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frame;

  /**
   * A Guideline is an invisible positioning helper in ConstraintLayout, but it is still required
   * here, so a layout without guideline3 fails to bind.
   */
  @NonNull
  public final Guideline guideline3;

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

  /**
   * Only bind calls this, passing views that were all found, which is what makes the NonNull marks
   * on the fields hold.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView frame,
      @NonNull Guideline guideline3, @NonNull ImageView imageViewProduct,
      @NonNull TextView textViewName, @NonNull TextView textViewPrice, @NonNull ImageView toCart,
      @NonNull ImageView toCollect) {
    this.rootView = rootView;
    this.frame = frame;
    this.guideline3 = guideline3;
    this.imageViewProduct = imageViewProduct;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.toCart = toCart;
    this.toCollect = toCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item view rather than the parent. The parent,
    // when given, only supplies layout params until the explicit addView below, and that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path with id still set to the
    // failing ID. For example, if toCart is missing, five lookups succeed first and the exception
    // names the toCart entry.
    missingId: {
      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      // rootView is cast here only after all seven children were found; a root of another type
      // throws ClassCastException.
      return new ItemProductBinding((ConstraintLayout) rootView, frame, guideline3,
          imageViewProduct, textViewName, textViewPrice, toCart, toCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is built from the last ID tried, so the error points at the exact
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
