/*
 * Gives typed access to the souvenir layout: its LinearLayout root, a banner ImageView and a
 * RecyclerView. inflate loads R.layout.fragment_shopping_souvenir, adds it to parent only on
 * request, and passes it to bind. bind finds the banner, then the RecyclerView, and only with both
 * in hand casts the root and builds the binding. Otherwise it throws a NullPointerException naming
 * whichever id was not found first.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShoppingSouvenirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView souvenirBanner;

  @NonNull
  public final RecyclerView souvenirRecyclerView;

  private FragmentShoppingSouvenirBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView souvenirBanner, @NonNull RecyclerView souvenirRecyclerView) {
    this.rootView = rootView;
    this.souvenirBanner = souvenirBanner;
    this.souvenirRecyclerView = souvenirRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingSouvenirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingSouvenirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_souvenir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingSouvenirBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If souvenir_banner is present but souvenir_recycler_view is
    // not, id is R.id.souvenir_recycler_view when the break reaches the throw.
    int id;
    missingId: {
      id = R.id.souvenir_banner;
      ImageView souvenirBanner = ViewBindings.findChildViewById(rootView, id);
      if (souvenirBanner == null) {
        break missingId;
      }

      id = R.id.souvenir_recycler_view;
      RecyclerView souvenirRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (souvenirRecyclerView == null) {
        break missingId;
      }

      return new FragmentShoppingSouvenirBinding((LinearLayout) rootView, souvenirBanner,
          souvenirRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
