/*
 * Binds the confirm_order_select_money layout, a LinearLayout root holding two TextViews and two
 * ImageViews named as less and plus controls. bind looks up the four children in alphabetical
 * field order, takes the root itself as layoutCoin, and returns a binding only when all are found;
 * otherwise it throws with the first missing resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ConfirmOrderSelectMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canUseMoney;

  @NonNull
  public final ImageView canUseMoneyLess;

  @NonNull
  public final ImageView canUseMoneyPlus;

  @NonNull
  public final TextView canUseMoneyText;

  /**
   * Same object as rootView, so both fields refer to the one root view.
   */
  @NonNull
  public final LinearLayout layoutCoin;

  private ConfirmOrderSelectMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canUseMoney, @NonNull ImageView canUseMoneyLess,
      @NonNull ImageView canUseMoneyPlus, @NonNull TextView canUseMoneyText,
      @NonNull LinearLayout layoutCoin) {
    this.rootView = rootView;
    this.canUseMoney = canUseMoney;
    this.canUseMoneyLess = canUseMoneyLess;
    this.canUseMoneyPlus = canUseMoneyPlus;
    this.canUseMoneyText = canUseMoneyText;
    this.layoutCoin = layoutCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderSelectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached by addView rather
   * than by the inflater.
   */
  @NonNull
  public static ConfirmOrderSelectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_select_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderSelectMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it on the missing view; when
    // can_use_money and can_use_money_text are both absent, can_use_money is reported.
    missingId: {
      id = R.id.can_use_money;
      TextView canUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (canUseMoney == null) {
        break missingId;
      }

      id = R.id.can_use_money_less;
      ImageView canUseMoneyLess = ViewBindings.findChildViewById(rootView, id);
      if (canUseMoneyLess == null) {
        break missingId;
      }

      id = R.id.can_use_money_plus;
      ImageView canUseMoneyPlus = ViewBindings.findChildViewById(rootView, id);
      if (canUseMoneyPlus == null) {
        break missingId;
      }

      id = R.id.can_use_money_text;
      TextView canUseMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (canUseMoneyText == null) {
        break missingId;
      }

      // Taken by cast because the root is not among the views findChildViewById searches; any
      // other root type throws ClassCastException.
      LinearLayout layoutCoin = (LinearLayout) rootView;

      return new ConfirmOrderSelectMoneyBinding((LinearLayout) rootView, canUseMoney,
          canUseMoneyLess, canUseMoneyPlus, canUseMoneyText, layoutCoin);
    }
    // getResourceName gives a package:type/entry string, such as
    // com.telmevel.e_carry:id/can_use_money_plus when that ImageView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
