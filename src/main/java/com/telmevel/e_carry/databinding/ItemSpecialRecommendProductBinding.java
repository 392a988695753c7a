/*
 * Holds typed references for the item_special_recommend_product layout: a LinearLayout root with a
 * product ImageView and two TextViews for name and price. inflate loads the layout and hands it to
 * bind, which looks up the three children in order and records the root as layoutParent. If any
 * lookup fails, bind throws with the first absent id's resource name.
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

public final class ItemSpecialRecommendProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProduct;

  /**
   * The root itself, assigned by a cast in bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  private ItemSpecialRecommendProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProduct, @NonNull LinearLayout layoutParent,
      @NonNull TextView textViewName, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.imageViewProduct = imageViewProduct;
    this.layoutParent = layoutParent;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers must pass a LinearLayout whose descendants carry image_view_product, text_view_name
   * and text_view_price; each found view must also be of the declared type, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public static ItemSpecialRecommendProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_view_product;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      // Cast after the first lookup: a wrong root type is reported only if image_view_product was
      // found.
      LinearLayout layoutParent = (LinearLayout) rootView;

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

      return new ItemSpecialRecommendProductBinding((LinearLayout) rootView, imageViewProduct,
          layoutParent, textViewName, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
