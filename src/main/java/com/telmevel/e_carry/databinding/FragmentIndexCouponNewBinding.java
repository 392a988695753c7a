/*
 * Holds typed references to the views of one coupon layout: a ConstraintLayout root, a background
 * image, three coupon images and three inner ConstraintLayouts. Instances come from inflate, which
 * inflates the layout and passes the root to bind, or from bind on a view the caller already has;
 * the private constructor allows no other route. bind finds every child before the constructor
 * runs, so each public field is set once and stays non-null for the life of the object.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentIndexCouponNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundCoupon;

  @NonNull
  public final ImageView coupon1;

  @NonNull
  public final ImageView coupon2;

  @NonNull
  public final ImageView coupon3;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout fragmentIndexAreaCoupon;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  private FragmentIndexCouponNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundCoupon, @NonNull ImageView coupon1, @NonNull ImageView coupon2,
      @NonNull ImageView coupon3, @NonNull ConstraintLayout fragmentIndexAreaCoupon,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3) {
    this.rootView = rootView;
    this.backgroundCoupon = backgroundCoupon;
    this.coupon1 = coupon1;
    this.coupon2 = coupon2;
    this.coupon3 = coupon3;
    this.fragmentIndexAreaCoupon = fragmentIndexAreaCoupon;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentIndexCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching always
    // happens in the step below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_index_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexCouponNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a failed check leaves the failing id
      // behind at the break. With coupon_1 present and coupon_2 absent, id holds R.id.coupon_2 and
      // the coupon_3 and layout checks never run.
      id = R.id.background_coupon;
      ImageView backgroundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_1;
      ImageView coupon1 = ViewBindings.findChildViewById(rootView, id);
      if (coupon1 == null) {
        break missingId;
      }

      id = R.id.coupon_2;
      ImageView coupon2 = ViewBindings.findChildViewById(rootView, id);
      if (coupon2 == null) {
        break missingId;
      }

      id = R.id.coupon_3;
      ImageView coupon3 = ViewBindings.findChildViewById(rootView, id);
      if (coupon3 == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it can never trigger the missing-view
      // exception; a root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout fragmentIndexAreaCoupon = (ConstraintLayout) rootView;

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      return new FragmentIndexCouponNewBinding((ConstraintLayout) rootView, backgroundCoupon,
          coupon1, coupon2, coupon3, fragmentIndexAreaCoupon, layout1, layout2, layout3);
    }
    // Turns the numeric id into its full resource name so the message names the view; only the
    // first missing view in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
