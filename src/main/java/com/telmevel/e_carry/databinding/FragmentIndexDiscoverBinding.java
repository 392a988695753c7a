/*
 * Binds the discover layout's LinearLayout root to its two required children, a see-more ImageView
 * and a RecyclerView. inflate creates the root and hands it to bind, which checks that both
 * children exist before the private constructor stores them, so both fields are non-null
 * afterwards.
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

public final class FragmentIndexDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView findTwSeemoreButton;

  @NonNull
  public final RecyclerView recyclerViewDiscover;

  private FragmentIndexDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView findTwSeemoreButton, @NonNull RecyclerView recyclerViewDiscover) {
    this.rootView = rootView;
    this.findTwSeemoreButton = findTwSeemoreButton;
    this.recyclerViewDiscover = recyclerViewDiscover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the root as inflated; attaching, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexDiscoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The button is checked before the RecyclerView, so if both are absent the exception names
      // the button's id.
      id = R.id.find_tw_seemore_button;
      ImageView findTwSeemoreButton = ViewBindings.findChildViewById(rootView, id);
      if (findTwSeemoreButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_discover;
      RecyclerView recyclerViewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscover == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentIndexDiscoverBinding((LinearLayout) rootView, findTwSeemoreButton,
          recyclerViewDiscover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
