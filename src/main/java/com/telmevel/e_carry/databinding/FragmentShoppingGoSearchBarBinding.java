/*
 * Inflates or wraps the fragment_shopping_go_search_bar layout and exposes two images and two text
 * views as typed, non-null fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each view by id and throws a NullPointerException naming the first absent one.
 * Unlike the market bindings, no field aliases the root here.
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

public final class FragmentShoppingGoSearchBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast to LinearLayout only when bind builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBackImageView;

  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final TextView shoppingCart;

  @NonNull
  public final TextView textViewSearch;

  /**
   * Private, so only bind constructs it, after all four lookups succeed.
   */
  private FragmentShoppingGoSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goBackImageView, @NonNull ImageView imageViewMessage,
      @NonNull TextView shoppingCart, @NonNull TextView textViewSearch) {
    this.rootView = rootView;
    this.goBackImageView = goBackImageView;
    this.imageViewMessage = imageViewMessage;
    this.shoppingCart = shoppingCart;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_go_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run back image, message image, cart, search text; the first miss exits with its id
    // still in id.
    missingId: {
      id = R.id.go_back_image_view;
      ImageView goBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (goBackImageView == null) {
        break missingId;
      }

      id = R.id.image_view_message;
      ImageView imageViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessage == null) {
        break missingId;
      }

      id = R.id.shopping_cart;
      TextView shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.text_view_search;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new FragmentShoppingGoSearchBarBinding((LinearLayout) rootView, goBackImageView,
          imageViewMessage, shoppingCart, textViewSearch);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
