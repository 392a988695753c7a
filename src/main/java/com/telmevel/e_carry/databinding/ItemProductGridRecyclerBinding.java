/*
 * Binds the product grid cell layout, whose root is a LinearLayout, and keeps direct references to
 * its image, name and price views so that callers skip repeated lookups. Both inflate overloads
 * read the layout resource and pass the resulting tree to bind. bind looks up each required child
 * by id and throws if any of them is absent. The root also serves as layoutParent, so getRoot and
 * that field return the same LinearLayout.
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

public final class ItemProductGridRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  private ItemProductGridRecyclerBinding(@NonNull LinearLayout rootView,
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
  public static ItemProductGridRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToParent is false, so that the inflater can build layout
    // params that fit the parent; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_product_grid_recycler, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if text_view_name is absent, id equals R.id.text_view_name when the code after
    // the block builds the message.
    missingId: {
      id = R.id.image_view_product;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type fails with
      // ClassCastException, not with the missing-view message.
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

      return new ItemProductGridRecyclerBinding((LinearLayout) rootView, imageViewProduct,
          layoutParent, textViewName, textViewPrice);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
