/*
 * Provides typed access to the views of the fragment_index_new_store_promotion2 layout. The
 * inflate overloads inflate the layout and delegate to bind. bind takes the root as the promotion
 * area, finds the banner, more button, recycler, subtitle, and title by id, and either returns a
 * complete instance or throws naming the first missing id. The root must be a LinearLayout, and it
 * is reachable both through getRoot and through newStorePromotion2Area.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexNewStorePromotion2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view here, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout newStorePromotion2Area;

  @NonNull
  public final ImageView newStorePromotion2Banner;

  @NonNull
  public final ImageView newStorePromotion2MoreButton;

  @NonNull
  public final RecyclerView newStorePromotion2RecyclerView;

  @NonNull
  public final TextView newStorePromotion2Subtitle;

  @NonNull
  public final TextView newStorePromotion2Title;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private FragmentIndexNewStorePromotion2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newStorePromotion2Area, @NonNull ImageView newStorePromotion2Banner,
      @NonNull ImageView newStorePromotion2MoreButton,
      @NonNull RecyclerView newStorePromotion2RecyclerView,
      @NonNull TextView newStorePromotion2Subtitle, @NonNull TextView newStorePromotion2Title) {
    this.rootView = rootView;
    this.newStorePromotion2Area = newStorePromotion2Area;
    this.newStorePromotion2Banner = newStorePromotion2Banner;
    this.newStorePromotion2MoreButton = newStorePromotion2MoreButton;
    this.newStorePromotion2RecyclerView = newStorePromotion2RecyclerView;
    this.newStorePromotion2Subtitle = newStorePromotion2Subtitle;
    this.newStorePromotion2Title = newStorePromotion2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNewStorePromotion2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNewStorePromotion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes layout params, and it must be
    // non-null if attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_index_new_store_promotion2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNewStorePromotion2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each search, so when a lookup fails and breaks out, id names that view and
    // no later lookup is attempted.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails immediately
      // with ClassCastException.
      LinearLayout newStorePromotion2Area = (LinearLayout) rootView;

      id = R.id.new_store_promotion2_banner;
      ImageView newStorePromotion2Banner = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotion2Banner == null) {
        break missingId;
      }

      id = R.id.new_store_promotion2_more_button;
      ImageView newStorePromotion2MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotion2MoreButton == null) {
        break missingId;
      }

      // Example: with the banner and more button found but no recycler, the block exits with id
      // equal to R.id.new_store_promotion2_recycler_view.
      id = R.id.new_store_promotion2_recycler_view;
      RecyclerView newStorePromotion2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotion2RecyclerView == null) {
        break missingId;
      }

      id = R.id.new_store_promotion2_subtitle;
      TextView newStorePromotion2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotion2Subtitle == null) {
        break missingId;
      }

      id = R.id.new_store_promotion2_title;
      TextView newStorePromotion2Title = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotion2Title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed twice, as rootView and as
      // the area.
      return new FragmentIndexNewStorePromotion2Binding((LinearLayout) rootView,
          newStorePromotion2Area, newStorePromotion2Banner, newStorePromotion2MoreButton,
          newStorePromotion2RecyclerView, newStorePromotion2Subtitle, newStorePromotion2Title);
    }
    // The resource name replaces the raw integer so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
