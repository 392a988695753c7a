/*
 * Holds typed references to the six children of the fragment_index_search_bar layout under a
 * LinearLayout root: five image views and one text view. inflate builds the layout, attaches it to
 * the parent only on request, and passes the root to bind. bind resolves each child by id and
 * either returns a binding whose fields are all non-null or throws. An instance keeps no other
 * state, so each binding belongs to exactly one inflated tree.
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

public final class FragmentIndexSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewLeaderboard;

  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final ImageView imageViewScan;

  @NonNull
  public final ImageView receiveBonbonCoins;

  @NonNull
  public final TextView textViewSearch;

  private FragmentIndexSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewLeaderboard,
      @NonNull ImageView imageViewMessage, @NonNull ImageView imageViewScan,
      @NonNull ImageView receiveBonbonCoins, @NonNull TextView textViewSearch) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.imageViewLeaderboard = imageViewLeaderboard;
    this.imageViewMessage = imageViewMessage;
    this.imageViewScan = imageViewScan;
    this.receiveBonbonCoins = receiveBonbonCoins;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view, so the root is
    // added at most once, by the branch below. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexSearchBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with the id of the view that was not found.
    int id;
    // The six lookups run in order, and id is reassigned before each one so it always names the
    // view being searched. For example, if image_view_scan is missing, the block exits with that
    // id after three successful lookups, and receive_bonbon_coins and text_view_search are
    // skipped.
    missingId: {
      id = R.id.image_view_category;
      ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.image_view_leaderboard;
      ImageView imageViewLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeaderboard == null) {
        break missingId;
      }

      id = R.id.image_view_message;
      ImageView imageViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessage == null) {
        break missingId;
      }

      id = R.id.image_view_scan;
      ImageView imageViewScan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScan == null) {
        break missingId;
      }

      id = R.id.receive_bonbon_coins;
      ImageView receiveBonbonCoins = ViewBindings.findChildViewById(rootView, id);
      if (receiveBonbonCoins == null) {
        break missingId;
      }

      id = R.id.text_view_search;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a LinearLayout,
      // even after all six children were found.
      return new FragmentIndexSearchBarBinding((LinearLayout) rootView, imageViewCategory,
          imageViewLeaderboard, imageViewMessage, imageViewScan, receiveBonbonCoins,
          textViewSearch);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing child instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
