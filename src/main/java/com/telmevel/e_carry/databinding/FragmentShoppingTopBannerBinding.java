/*
 * Binds the top banner layout, whose root LinearLayout is also exposed as recommendArea, plus an
 * indicator LinearLayout and a ViewPager found by id. The inflate methods load
 * R.layout.fragment_shopping_top_banner and hand it to bind. bind casts the root, looks up
 * top_banner_indicator and then top_banner_view_pager, and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field set.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;

public final class FragmentShoppingTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind assigns the cast root here, so recommendArea and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout recommendArea;

  @NonNull
  public final LinearLayout topBannerIndicator;

  @NonNull
  public final ViewPager topBannerViewPager;

  private FragmentShoppingTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendArea, @NonNull LinearLayout topBannerIndicator,
      @NonNull ViewPager topBannerViewPager) {
    this.rootView = rootView;
    this.recommendArea = recommendArea;
    this.topBannerIndicator = topBannerIndicator;
    this.topBannerViewPager = topBannerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingTopBannerBinding bind(@NonNull View rootView) {
    // The root layout itself is the recommend area.
    LinearLayout recommendArea = (LinearLayout) rootView;

    // The cast above comes first, so a root that is not a LinearLayout fails with a
    // ClassCastException before either id is tried.
    int id;
    missingId: {
      id = R.id.top_banner_indicator;
      LinearLayout topBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topBannerIndicator == null) {
        break missingId;
      }

      id = R.id.top_banner_view_pager;
      ViewPager topBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topBannerViewPager == null) {
        break missingId;
      }

      return new FragmentShoppingTopBannerBinding((LinearLayout) rootView, recommendArea,
          topBannerIndicator, topBannerViewPager);
    }
    // id here is R.id.top_banner_indicator or R.id.top_banner_view_pager, whichever lookup broke
    // out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
