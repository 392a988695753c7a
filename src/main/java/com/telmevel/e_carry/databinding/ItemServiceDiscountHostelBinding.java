/*
 * Binds a discount hostel row whose LinearLayout root holds an address, two prices, an image, a
 * name, a star ProgressBar and a comment TextView. inflate creates the views and passes the root
 * to bind. bind resolves each child by id in a fixed order and throws on the first missing one.
 * The parent field is the root itself and not a looked-up child, so parent and getRoot return the
 * same LinearLayout.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemServiceDiscountHostelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cnyPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * This parent field is the binding's own root view, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBarStar;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView twdPrice;

  private ItemServiceDiscountHostelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView cnyPrice, @NonNull ImageView image,
      @NonNull TextView name, @NonNull LinearLayout parent, @NonNull ProgressBar progressBarStar,
      @NonNull TextView textViewComment, @NonNull TextView twdPrice) {
    this.rootView = rootView;
    this.address = address;
    this.cnyPrice = cnyPrice;
    this.image = image;
    this.name = name;
    this.parent = parent;
    this.progressBarStar = progressBarStar;
    this.textViewComment = textViewComment;
    this.twdPrice = twdPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDiscountHostelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDiscountHostelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params to the root; the
    // flag decides attachment below.
    View root = inflater.inflate(R.layout.item_service_discount_hostel, parent, false);
    if (attachToParent) {
      // The parent used here is the method argument, which shadows the field of the same name; it
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDiscountHostelBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup so that the error path names the first absent view. If image and name
    // are both absent, only image is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cny_price;
      TextView cnyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cnyPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // parent comes from casting the root and not from a lookup. A root that is not a
      // LinearLayout throws ClassCastException here, after address through name have been found.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progress_bar_star;
      ProgressBar progressBarStar = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStar == null) {
        break missingId;
      }

      id = R.id.text_view_comment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.twd_price;
      TextView twdPrice = ViewBindings.findChildViewById(rootView, id);
      if (twdPrice == null) {
        break missingId;
      }

      // The root cast yields the same object as parent, so the constructor receives that view
      // twice.
      return new ItemServiceDiscountHostelBinding((LinearLayout) rootView, address, cnyPrice, image,
          name, parent, progressBarStar, textViewComment, twdPrice);
    }
    // Only a break from the labeled block reaches this point; getResourceName makes the failing id
    // readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
