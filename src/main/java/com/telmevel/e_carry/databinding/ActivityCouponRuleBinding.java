/*
 * Gives typed access to the activity_coupon_rule layout: a LinearLayout root holding three
 * TextViews and a nested top-bar binding. Both inflate methods end in bind, which resolves each
 * child by ID in field order and binds the top bar view through CommonTopBarBinding. bind either
 * returns an instance with every field set or throws naming the first ID it could not find.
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

public final class ActivityCouponRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashRule;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final TextView fullAmountRule;

  @NonNull
  public final TextView postageRule;

  private ActivityCouponRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView cashRule,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull TextView fullAmountRule,
      @NonNull TextView postageRule) {
    this.rootView = rootView;
    this.cashRule = cashRule;
    this.commonTopBar = commonTopBar;
    this.fullAmountRule = fullAmountRule;
    this.postageRule = postageRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order starts with cash_rule, so when several views are missing the message
      // names the earliest in this sequence.
      id = R.id.cash_rule;
      TextView cashRule = ViewBindings.findChildViewById(rootView, id);
      if (cashRule == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.full_amount_rule;
      TextView fullAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (fullAmountRule == null) {
        break missingId;
      }

      id = R.id.postage_rule;
      TextView postageRule = ViewBindings.findChildViewById(rootView, id);
      if (postageRule == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityCouponRuleBinding((LinearLayout) rootView, cashRule, binding_commonTopBar,
          fullAmountRule, postageRule);
    }
    // getResourceName turns the int back into a name such as package:id/postage_rule for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
