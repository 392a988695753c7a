/*
 * Binds the second market section layout to an object holding its LinearLayout root, banner and
 * more-button images, RecyclerView, and title and subtitle text views. Callers get an instance
 * from inflate, which inflates then binds, or from bind on a view inflated elsewhere. bind
 * resolves each child by id in a fixed order and throws on the first one missing, so no field of a
 * returned binding is null.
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

public final class FragmentIndexHomeNewMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout homeNewMarketArea;

  @NonNull
  public final ImageView homeNewMarketBanner;

  @NonNull
  public final ImageView homeNewMarketMoreButton;

  @NonNull
  public final RecyclerView homeNewMarketRecyclerView;

  @NonNull
  public final TextView homeNewMarketSubtitle;

  @NonNull
  public final TextView homeNewMarketTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields are assigned once and
   * never change.
   */
  private FragmentIndexHomeNewMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeNewMarketArea, @NonNull ImageView homeNewMarketBanner,
      @NonNull ImageView homeNewMarketMoreButton,
      @NonNull RecyclerView homeNewMarketRecyclerView, @NonNull TextView homeNewMarketSubtitle,
      @NonNull TextView homeNewMarketTitle) {
    this.rootView = rootView;
    this.homeNewMarketArea = homeNewMarketArea;
    this.homeNewMarketBanner = homeNewMarketBanner;
    this.homeNewMarketMoreButton = homeNewMarketMoreButton;
    this.homeNewMarketRecyclerView = homeNewMarketRecyclerView;
    this.homeNewMarketSubtitle = homeNewMarketSubtitle;
    this.homeNewMarketTitle = homeNewMarketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexHomeNewMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a root with no parent and no attachment, which suits callers that add the
    // view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexHomeNewMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches; attaching
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_index_home_new_market, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexHomeNewMarketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The root is used directly as the area view; if the layout's root is not a LinearLayout,
      // this cast throws ClassCastException.
      LinearLayout homeNewMarketArea = (LinearLayout) rootView;

      id = R.id.home_new_market_banner;
      ImageView homeNewMarketBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarketBanner == null) {
        break missingId;
      }

      id = R.id.home_new_market_more_button;
      ImageView homeNewMarketMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarketMoreButton == null) {
        break missingId;
      }

      id = R.id.home_new_market_recycler_view;
      RecyclerView homeNewMarketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarketRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_new_market_subtitle;
      TextView homeNewMarketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarketSubtitle == null) {
        break missingId;
      }

      id = R.id.home_new_market_title;
      TextView homeNewMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewMarketTitle == null) {
        break missingId;
      }

      return new FragmentIndexHomeNewMarketBinding((LinearLayout) rootView, homeNewMarketArea,
          homeNewMarketBanner, homeNewMarketMoreButton, homeNewMarketRecyclerView,
          homeNewMarketSubtitle, homeNewMarketTitle);
    }
    // Only a break reaches here, so id names the earliest absent view in the order banner, more
    // button, recycler view, subtitle, title. If the more button and title are both missing, only
    // the more button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
