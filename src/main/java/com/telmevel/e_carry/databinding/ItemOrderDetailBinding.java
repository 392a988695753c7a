/*
 * Binds the item_order_detail layout: a RelativeLayout root holding seven child views, namely five
 * product ImageViews, a shop ImageView and a name TextView. Both inflate overloads end in bind,
 * which looks up the seven ids in declaration order and throws a NullPointerException naming the
 * first one missing, so a binding that is returned never holds a null field.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemOrderDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a layout whose root is another
   * ViewGroup fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imageViewProduct1 to imageViewProduct4 and imageViewProductMore are separate fields; the
   * binding sets no image or visibility on them.
   */
  @NonNull
  public final ImageView imageViewProduct1;

  @NonNull
  public final ImageView imageViewProduct2;

  @NonNull
  public final ImageView imageViewProduct3;

  @NonNull
  public final ImageView imageViewProduct4;

  @NonNull
  public final ImageView imageViewProductMore;

  @NonNull
  public final ImageView imageViewShop;

  @NonNull
  public final TextView textViewName;

  /**
   * The constructor is private, so instances exist only after bind has found every view it
   * receives.
   */
  private ItemOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewProduct1, @NonNull ImageView imageViewProduct2,
      @NonNull ImageView imageViewProduct3, @NonNull ImageView imageViewProduct4,
      @NonNull ImageView imageViewProductMore, @NonNull ImageView imageViewShop,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewProduct1 = imageViewProduct1;
    this.imageViewProduct2 = imageViewProduct2;
    this.imageViewProduct3 = imageViewProduct3;
    this.imageViewProduct4 = imageViewProduct4;
    this.imageViewProductMore = imageViewProductMore;
    this.imageViewShop = imageViewShop;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RelativeLayout itself and not parent;
    // parent may be null only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be named in the exception.
    int id;
    // For example, if only text_view_name is absent, six lookups succeed, id is left at
    // R.id.text_view_name and the exception names it.
    missingId: {
      id = R.id.image_view_product1;
      ImageView imageViewProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct1 == null) {
        break missingId;
      }

      id = R.id.image_view_product2;
      ImageView imageViewProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct2 == null) {
        break missingId;
      }

      id = R.id.image_view_product3;
      ImageView imageViewProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct3 == null) {
        break missingId;
      }

      id = R.id.image_view_product4;
      ImageView imageViewProduct4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct4 == null) {
        break missingId;
      }

      id = R.id.image_view_product_more;
      ImageView imageViewProductMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductMore == null) {
        break missingId;
      }

      id = R.id.image_view_shop;
      ImageView imageViewShop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShop == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ItemOrderDetailBinding((RelativeLayout) rootView, imageViewProduct1,
          imageViewProduct2, imageViewProduct3, imageViewProduct4, imageViewProductMore,
          imageViewShop, textViewName);
    }
    // Runs only after a break, so id is always one of the seven ids searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
