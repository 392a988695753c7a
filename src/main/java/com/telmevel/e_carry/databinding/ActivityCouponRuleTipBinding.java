/*
 * Turns the coupon rule tip layout into typed view references. inflate builds the tree from
 * R.layout.activity_coupon_rule_tip, adds it to a parent only when asked, and passes the root to
 * bind. bind looks up each required child and calls the private constructor only after every
 * lookup succeeds, so each instance holds non-null views and a layout missing a child yields a
 * NullPointerException, not a partial binding.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityCouponRuleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewExample;

  private ActivityCouponRuleTipBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull TextView textviewDescription,
      @NonNull TextView textviewExample) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.textviewDescription = textviewDescription;
    this.textviewExample = textviewExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRuleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRuleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching;
    // the attach below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_rule_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRuleTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_example;
      TextView textviewExample = ViewBindings.findChildViewById(rootView, id);
      if (textviewExample == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast to succeed.
      return new ActivityCouponRuleTipBinding((LinearLayout) rootView, binding_commonTopBar,
          textviewDescription, textviewExample);
    }
    // If textview_example is absent, id still holds R.id.textview_example, so the message ends
    // with id/textview_example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
