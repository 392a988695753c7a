/*
 * Binds the coupon selection layout to a RecyclerView and a nested confirm bar binding under a
 * LinearLayout root. inflate creates the tree from R.layout.activity_coupon_select and passes it
 * to bind. bind checks both children in order and only then calls the private constructor, so an
 * instance never holds a null view, and an absent child ends in a NullPointerException naming its
 * id.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityCouponSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonConfirmBarBinding commonConfirmBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonConfirmBarBinding commonConfirmBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonConfirmBar = commonConfirmBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the attach below runs only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.common_confirm_bar;
      View commonConfirmBar = ViewBindings.findChildViewById(rootView, id);
      if (commonConfirmBar == null) {
        break missingId;
      }
      // Wraps the included confirm bar so callers reach its children through commonConfirmBar;
      // this runs before recycler_view is checked.
      CommonConfirmBarBinding binding_commonConfirmBar = CommonConfirmBarBinding.bind(commonConfirmBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCouponSelectBinding((LinearLayout) rootView, binding_commonConfirmBar,
          recyclerView);
    }
    // If common_confirm_bar is absent, id still holds R.id.common_confirm_bar and the message ends
    // with id/common_confirm_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
