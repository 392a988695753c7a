/*
 * Wraps the inflated market section layout in one object whose final fields hold its views: a
 * LinearLayout root with a banner image, a more button, a RecyclerView, and a title and subtitle.
 * Both inflate overloads end in bind. bind checks each required child in a fixed order and fails
 * on the first one absent, so a returned instance always has every field set. The root and the
 * area field are the same LinearLayout.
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

public final class FragmentIndexHomeNewMarket2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself by cast rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout homeNewMarket2Area;

  @NonNull
  public final ImageView homeNewMarket2Banner;

  @NonNull
  public final ImageView homeNewMarket2MoreButton;

  @NonNull
  public final RecyclerView homeNewMarket2RecyclerView;

  @NonNull
  public final TextView homeNewMarket2Subtitle;

  @NonNull
  public final TextView homeNewMarket2Title;

  /**
   * Private, so bind is the only way to build an instance, and the final fields keep it tied to
   * one view tree for its whole life.
   */
  private FragmentIndexHomeNewMarket2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeNewMarket2Area, @NonNull ImageView homeNewMarket2Banner,
      @NonNull ImageView homeNewMarket2MoreButton,
      @NonNull RecyclerView homeNewMarket2RecyclerView, @NonNull TextView homeNewMarket2Subtitle,
      @NonNull TextView homeNewMarket2Title) {
    this.rootView = rootView;
    this.homeNewMarket2Area = homeNewMarket2Area;
    this.homeNewMarket2Banner = homeNewMarket2Banner;
    this.homeNewMarket2MoreButton = homeNewMarket2MoreButton;
    this.homeNewMarket2RecyclerView = homeNewMarket2RecyclerView;
    this.homeNewMarket2Subtitle = homeNewMarket2Subtitle;
    this.homeNewMarket2Title = homeNewMarket2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexHomeNewMarket2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexHomeNewMarket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout params, but false
    // keeps the inflater from attaching; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.fragment_index_home_new_market2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexHomeNewMarket2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any child
      // lookup runs.
      LinearLayout homeNewMarket2Area = (LinearLayout) rootView;

      id = R.id.home_new_market2_banner;
      ImageView homeNewMarket2Banner = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarket2Banner == null) {
        break missingId;
      }

      id = R.id.home_new_market2_more_button;
      ImageView homeNewMarket2MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarket2MoreButton == null) {
        break missingId;
      }

      id = R.id.home_new_market2_recycler_view;
      RecyclerView homeNewMarket2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarket2RecyclerView == null) {
        break missingId;
      }

      id = R.id.home_new_market2_subtitle;
      TextView homeNewMarket2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarket2Subtitle == null) {
        break missingId;
      }

      id = R.id.home_new_market2_title;
      TextView homeNewMarket2Title = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarket2Title == null) {
        break missingId;
      }

      return new FragmentIndexHomeNewMarket2Binding((LinearLayout) rootView, homeNewMarket2Area,
          homeNewMarket2Banner, homeNewMarket2MoreButton, homeNewMarket2RecyclerView,
          homeNewMarket2Subtitle, homeNewMarket2Title);
    }
    // Reached only through a break, with id holding the first missing view in check order. For
    // example, if both subtitle and title are absent, the subtitle's name is reported. The label
    // and this local share a name, which Java permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
