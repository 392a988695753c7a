/*
 * Binds fragment_shop_coupon, whose LinearLayout root holds a RecyclerView and a title TextView.
 * inflate creates the tree and passes it to bind. bind takes the root by cast and looks up the two
 * children, then returns a holder with final fields or throws on the first missing id. The root is
 * exposed both by getRoot() and by couponArea.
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

public final class FragmentShopCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponArea;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final TextView couponTitle;

  private FragmentShopCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponArea, @NonNull RecyclerView couponRecyclerView,
      @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponArea = couponArea;
    this.couponRecyclerView = couponRecyclerView;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise the parent only supplies layout params.
   */
  @NonNull
  public static FragmentShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only beneath
      // rootView. This cast throws ClassCastException for another root type before any child
      // lookup runs.
      LinearLayout couponArea = (LinearLayout) rootView;

      // If both children are missing, coupon_recycler_view is checked first and is the id
      // reported.
      id = R.id.coupon_recycler_view;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      return new FragmentShopCouponBinding((LinearLayout) rootView, couponArea, couponRecyclerView,
          couponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
