/*
 * Binds a LinearLayout-rooted layout holding a TextView with ID coupon_title and a RecyclerView
 * with ID nearby_recycler_view, and exposes them, along with the root as nearbyArea, in final
 * fields. Both inflate overloads end in bind. bind checks the children in a fixed order and builds
 * the holder only when both are found.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShopNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final LinearLayout nearbyArea;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  private FragmentShopNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponTitle, @NonNull LinearLayout nearbyArea,
      @NonNull RecyclerView nearbyRecyclerView) {
    this.rootView = rootView;
    this.couponTitle = couponTitle;
    this.nearbyArea = nearbyArea;
    this.nearbyRecyclerView = nearbyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_nearby, parent, false);
    if (attachToParent) {
      // Inflation with attach false returns the layout's own root rather than the parent, which is
      // what bind needs; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopNearbyBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // The root cast runs before the second lookup, so a root of the wrong type raises
      // ClassCastException even if nearby_recycler_view is also absent.
      LinearLayout nearbyArea = (LinearLayout) rootView;

      id = R.id.nearby_recycler_view;
      RecyclerView nearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecyclerView == null) {
        break missingId;
      }

      return new FragmentShopNearbyBinding((LinearLayout) rootView, couponTitle, nearbyArea,
          nearbyRecyclerView);
    }
    // id keeps the last value assigned before the break; if both children are missing,
    // coupon_title is named because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
