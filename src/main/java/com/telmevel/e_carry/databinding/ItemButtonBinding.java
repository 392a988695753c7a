/*
 * Binds a button-like item: a LinearLayout root holding an ImageView and a TextView. bind looks up
 * image_view_button and text_view_button under the root and reuses the root as layoutButton, so
 * getRoot() and layoutButton are the same view. Failing to find either child ends in an exception
 * naming that ID.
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

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewButton;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView textViewButton;

  private ItemButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewButton,
      @NonNull LinearLayout layoutButton, @NonNull TextView textViewButton) {
    this.rootView = rootView;
    this.imageViewButton = imageViewButton;
    this.layoutButton = layoutButton;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so it carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image_view_button;
      ImageView imageViewButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewButton == null) {
        break missingId;
      }

      // layoutButton needs no lookup and cannot fail. id still holds image_view_button, which was
      // already found, and is updated again before the text lookup.
      LinearLayout layoutButton = (LinearLayout) rootView;

      id = R.id.text_view_button;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      return new ItemButtonBinding((LinearLayout) rootView, imageViewButton, layoutButton,
          textViewButton);
    }
    // If text_view_button is the missing view, id was reassigned just before its find, so the
    // message names it rather than the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
