/*
 * Binds the first-market section layout: a LinearLayout root, which also fills firstMarketLayout,
 * and seven required views looked up by id. Those are banner and more-button images, header and
 * recycle ConstraintLayouts, a RecyclerView, and title and subtitle TextViews. inflate produces
 * the root and delegates to bind. bind checks each child in turn and calls the private constructor
 * only when all are present, so callers can use every field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexFirstMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstMarketBanner;

  @NonNull
  public final ConstraintLayout firstMarketHeaderLayout;

  /**
   * Alias of the root, so it always matches getRoot.
   */
  @NonNull
  public final LinearLayout firstMarketLayout;

  @NonNull
  public final ImageView firstMarketMoreButton;

  @NonNull
  public final ConstraintLayout firstMarketRecycleLayout;

  @NonNull
  public final RecyclerView firstMarketRecyclerView;

  @NonNull
  public final TextView firstMarketSubtitle;

  @NonNull
  public final TextView firstMarketTitle;

  private FragmentIndexFirstMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstMarketBanner, @NonNull ConstraintLayout firstMarketHeaderLayout,
      @NonNull LinearLayout firstMarketLayout, @NonNull ImageView firstMarketMoreButton,
      @NonNull ConstraintLayout firstMarketRecycleLayout,
      @NonNull RecyclerView firstMarketRecyclerView, @NonNull TextView firstMarketSubtitle,
      @NonNull TextView firstMarketTitle) {
    this.rootView = rootView;
    this.firstMarketBanner = firstMarketBanner;
    this.firstMarketHeaderLayout = firstMarketHeaderLayout;
    this.firstMarketLayout = firstMarketLayout;
    this.firstMarketMoreButton = firstMarketMoreButton;
    this.firstMarketRecycleLayout = firstMarketRecycleLayout;
    this.firstMarketRecyclerView = firstMarketRecyclerView;
    this.firstMarketSubtitle = firstMarketSubtitle;
    this.firstMarketTitle = firstMarketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFirstMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFirstMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent here by
    // hand, before bind, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_index_first_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFirstMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If the banner, header and more button are found but first_market_recycle_Layout is not,
      // the break leaves id at R.id.first_market_recycle_Layout and the three later checks never
      // run.
      id = R.id.first_market_banner;
      ImageView firstMarketBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstMarketBanner == null) {
        break missingId;
      }

      id = R.id.first_market_header_Layout;
      ConstraintLayout firstMarketHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstMarketHeaderLayout == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it never reaches the missing-view path; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout firstMarketLayout = (LinearLayout) rootView;

      id = R.id.first_market_more_button;
      ImageView firstMarketMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (firstMarketMoreButton == null) {
        break missingId;
      }

      id = R.id.first_market_recycle_Layout;
      ConstraintLayout firstMarketRecycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstMarketRecycleLayout == null) {
        break missingId;
      }

      id = R.id.first_market_recycler_view;
      RecyclerView firstMarketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstMarketRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_market_subtitle;
      TextView firstMarketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstMarketSubtitle == null) {
        break missingId;
      }

      id = R.id.first_market_title;
      TextView firstMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstMarketTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null views; the root appears twice, as
      // rootView and as firstMarketLayout.
      return new FragmentIndexFirstMarketBinding((LinearLayout) rootView, firstMarketBanner,
          firstMarketHeaderLayout, firstMarketLayout, firstMarketMoreButton,
          firstMarketRecycleLayout, firstMarketRecyclerView, firstMarketSubtitle,
          firstMarketTitle);
    }
    // Only the first missing view in check order is named, by its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
