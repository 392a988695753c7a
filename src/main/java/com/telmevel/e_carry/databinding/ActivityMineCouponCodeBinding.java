/*
 * Binds R.layout.activity_mine_coupon_code into a LinearLayout root, a nested CommonTopBarBinding
 * for the included bar, and the EditText with ID couponcode. The inflate overloads inflate the
 * layout and delegate to bind, which checks the include and then the EditText in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineCouponCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included top bar as its own binding, built in bind from the view under R.id.common_top_bar.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final EditText couponcode;

  private ActivityMineCouponCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull EditText couponcode) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.couponcode = couponcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root is returned; attaching waits for addView, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.couponcode;
      EditText couponcode = ViewBindings.findChildViewById(rootView, id);
      if (couponcode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; another root type throws
      // ClassCastException.
      return new ActivityMineCouponCodeBinding((LinearLayout) rootView, binding_commonTopBar,
          couponcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
