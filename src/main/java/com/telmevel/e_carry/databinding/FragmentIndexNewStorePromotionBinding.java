/*
 * Gives typed references to the views of the fragment_index_new_store_promotion layout. Either
 * inflate overload inflates it and passes the root to bind. bind treats the root as the promotion
 * area, resolves five child views by id in a fixed order, and returns a populated instance or
 * throws a NullPointerException naming the first id not found. The root must be a LinearLayout and
 * is exposed through both getRoot and newStorePromotionArea.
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

public final class FragmentIndexNewStorePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, so it is identical to rootView and is not a separate child.
   */
  @NonNull
  public final LinearLayout newStorePromotionArea;

  @NonNull
  public final ImageView newStorePromotionBanner;

  @NonNull
  public final ImageView newStorePromotionMoreButton;

  @NonNull
  public final RecyclerView newStorePromotionRecyclerView;

  @NonNull
  public final TextView newStorePromotionSubtitle;

  @NonNull
  public final TextView newStorePromotionTitle;

  /**
   * Only bind calls this, after confirming each argument exists.
   */
  private FragmentIndexNewStorePromotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newStorePromotionArea, @NonNull ImageView newStorePromotionBanner,
      @NonNull ImageView newStorePromotionMoreButton,
      @NonNull RecyclerView newStorePromotionRecyclerView,
      @NonNull TextView newStorePromotionSubtitle, @NonNull TextView newStorePromotionTitle) {
    this.rootView = rootView;
    this.newStorePromotionArea = newStorePromotionArea;
    this.newStorePromotionBanner = newStorePromotionBanner;
    this.newStorePromotionMoreButton = newStorePromotionMoreButton;
    this.newStorePromotionRecyclerView = newStorePromotionRecyclerView;
    this.newStorePromotionSubtitle = newStorePromotionSubtitle;
    this.newStorePromotionTitle = newStorePromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNewStorePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNewStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root proper layout params and
    // still returns the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_new_store_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNewStorePromotionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Every lookup first records its id, so a break leaves id naming the absent view, and only the
    // first failure is reported.
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException before any child
      // is searched.
      LinearLayout newStorePromotionArea = (LinearLayout) rootView;

      id = R.id.new_store_promotion_banner;
      ImageView newStorePromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotionBanner == null) {
        break missingId;
      }

      id = R.id.new_store_promotion_more_button;
      ImageView newStorePromotionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotionMoreButton == null) {
        break missingId;
      }

      id = R.id.new_store_promotion_recycler_view;
      RecyclerView newStorePromotionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotionRecyclerView == null) {
        break missingId;
      }

      // Example: with banner, more button, and recycler present but no subtitle, id is
      // R.id.new_store_promotion_subtitle at the break.
      id = R.id.new_store_promotion_subtitle;
      TextView newStorePromotionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotionSubtitle == null) {
        break missingId;
      }

      id = R.id.new_store_promotion_title;
      TextView newStorePromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newStorePromotionTitle == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as the area field.
      return new FragmentIndexNewStorePromotionBinding((LinearLayout) rootView,
          newStorePromotionArea, newStorePromotionBanner, newStorePromotionMoreButton,
          newStorePromotionRecyclerView, newStorePromotionSubtitle, newStorePromotionTitle);
    }
    // Translating the id to its resource name makes the failure message point at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
