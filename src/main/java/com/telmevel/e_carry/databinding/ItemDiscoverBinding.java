/*
 * Binds item_discover, a ConstraintLayout root holding a CardView, an ImageView and a title
 * TextView. Callers either inflate the layout or pass an existing view to bind. bind finds all
 * three children before it constructs anything, so a returned instance has every field set. A
 * missing child produces a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private ItemDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCardView, @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; parent, when given, only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the error path, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new ItemDiscoverBinding((ConstraintLayout) rootView, imageCardView, imageView, title);
    }
    // getResourceName turns the numeric id back into a readable name, e.g. one ending in id/title
    // when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
