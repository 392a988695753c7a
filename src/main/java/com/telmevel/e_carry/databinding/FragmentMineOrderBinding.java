/*
 * Holds typed references to six TextViews of the fragment_mine_order layout, whose root is a
 * LinearLayout. It is built either by its own inflate overloads or by FragmentMineNewBinding.bind,
 * which passes it the view included under fragment_mine_order. In both cases bind looks up each id
 * in order, throws naming the first one that is missing, and otherwise constructs the binding.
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

public final class FragmentMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuOrder;

  @NonNull
  public final TextView orderFinfish;

  @NonNull
  public final TextView orderShipped;

  @NonNull
  public final TextView orderWaitPay;

  @NonNull
  public final TextView orderWaitShip;

  @NonNull
  public final TextView textView5;

  private FragmentMineOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView menuOrder,
      @NonNull TextView orderFinfish, @NonNull TextView orderShipped,
      @NonNull TextView orderWaitPay, @NonNull TextView orderWaitShip,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.menuOrder = menuOrder;
    this.orderFinfish = orderFinfish;
    this.orderShipped = orderShipped;
    this.orderWaitPay = orderWaitPay;
    this.orderWaitShip = orderWaitShip;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root and not the parent reaches bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When this is called from FragmentMineNewBinding.bind, rootView is the included view, and any
   * exception thrown here passes straight through that caller.
   */
  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_order;
      TextView menuOrder = ViewBindings.findChildViewById(rootView, id);
      if (menuOrder == null) {
        break missingId;
      }

      id = R.id.order_finfish;
      TextView orderFinfish = ViewBindings.findChildViewById(rootView, id);
      if (orderFinfish == null) {
        break missingId;
      }

      id = R.id.order_shipped;
      TextView orderShipped = ViewBindings.findChildViewById(rootView, id);
      if (orderShipped == null) {
        break missingId;
      }

      id = R.id.order_wait_pay;
      TextView orderWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitPay == null) {
        break missingId;
      }

      id = R.id.order_wait_ship;
      TextView orderWaitShip = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitShip == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after all six
      // lookups have succeeded.
      return new FragmentMineOrderBinding((LinearLayout) rootView, menuOrder, orderFinfish,
          orderShipped, orderWaitPay, orderWaitShip, textView5);
    }
    // Only the first missing id is reported: if order_shipped and textView5 were both absent, the
    // message would name order_shipped, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
