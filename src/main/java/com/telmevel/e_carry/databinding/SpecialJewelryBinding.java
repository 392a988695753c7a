/*
 * Binds the special_jewelry layout: inflate creates the views and passes the root to bind, which
 * resolves the banner image, title, header row and list by id. bind also records the root itself
 * as layoutSpecialJewelry. An instance is created only when every child is found. Otherwise bind
 * throws with the name of the first id that was missing, so callers can use the public fields
 * directly without null checks.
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

public final class SpecialJewelryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSpecialJewelryBanner;

  @NonNull
  public final TextView jewelryTitle;

  /**
   * Set to the root view itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSpecialJewelry;

  @NonNull
  public final LinearLayout layoutSpecialJewelryHeader;

  @NonNull
  public final RecyclerView recyclerViewJewelry;

  /**
   * Private. bind is the only caller, and it calls this only once the banner, title, header and
   * list have all been found.
   */
  private SpecialJewelryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSpecialJewelryBanner, @NonNull TextView jewelryTitle,
      @NonNull LinearLayout layoutSpecialJewelry, @NonNull LinearLayout layoutSpecialJewelryHeader,
      @NonNull RecyclerView recyclerViewJewelry) {
    this.rootView = rootView;
    this.imageViewSpecialJewelryBanner = imageViewSpecialJewelryBanner;
    this.jewelryTitle = jewelryTitle;
    this.layoutSpecialJewelry = layoutSpecialJewelry;
    this.layoutSpecialJewelryHeader = layoutSpecialJewelryHeader;
    this.recyclerViewJewelry = recyclerViewJewelry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialJewelryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialJewelryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the layout root. Any parent passed in only
    // supplies layout params to that root.
    View root = inflater.inflate(R.layout.special_jewelry, parent, false);
    // This branch requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialJewelryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first null. With both the banner and the
      // list missing, the message names only image_view_special_jewelry_banner.
      id = R.id.image_view_special_jewelry_banner;
      ImageView imageViewSpecialJewelryBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpecialJewelryBanner == null) {
        break missingId;
      }

      // The id is jewelry_Title, with a capital T. Renaming it in the layout without matching this
      // line makes bind fail here.
      id = R.id.jewelry_Title;
      TextView jewelryTitle = ViewBindings.findChildViewById(rootView, id);
      if (jewelryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This happens only after the
      // banner and title have been found.
      LinearLayout layoutSpecialJewelry = (LinearLayout) rootView;

      id = R.id.layout_special_jewelry_header;
      LinearLayout layoutSpecialJewelryHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialJewelryHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_jewelry;
      RecyclerView recyclerViewJewelry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJewelry == null) {
        break missingId;
      }

      return new SpecialJewelryBinding((LinearLayout) rootView, imageViewSpecialJewelryBanner,
          jewelryTitle, layoutSpecialJewelry, layoutSpecialJewelryHeader, recyclerViewJewelry);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
