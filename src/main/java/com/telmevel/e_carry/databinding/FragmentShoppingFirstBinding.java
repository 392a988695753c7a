/*
 * Binds the first shopping layout: a root LinearLayout holding a banner ImageView and a
 * RecyclerView, both found by id. Both inflate overloads end in bind. bind checks the banner first
 * and the list second, so when both are absent the error names the banner.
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

public final class FragmentShoppingFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstBanner;

  @NonNull
  public final RecyclerView firstRecyclerView;

  private FragmentShoppingFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstBanner, @NonNull RecyclerView firstRecyclerView) {
    this.rootView = rootView;
    this.firstBanner = firstBanner;
    this.firstRecyclerView = firstRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates the root detached, without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root itself; the manual addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup so the thrown message names whichever view failed. For
    // example, a tree with a banner but no list reaches the throw with id equal to
    // first_recycler_view.
    missingId: {
      id = R.id.first_banner;
      ImageView firstBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstBanner == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentShoppingFirstBinding((LinearLayout) rootView, firstBanner,
          firstRecyclerView);
    }
    // Only reached through a break; the resource name, not the raw int, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
