/*
 * Gives typed access to the item_shop_more layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout and two TextViews for a product name and price. inflate loads the layout and defers
 * to bind, which looks up the four children in order and throws, naming the first absent id, if
 * any is missing, so a returned binding has every field set.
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

public final class ItemShopMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainArea;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  private ItemShopMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout mainArea, @NonNull TextView productName, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainArea = mainArea;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemShopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run image_view, main_area, product_name, product_price; id holds the last one tried,
    // so when two are missing, the one earlier in this order is named.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_area;
      LinearLayout mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      return new ItemShopMoreBinding((LinearLayout) rootView, imageView, mainArea, productName,
          productPrice);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
