/*
 * Binds item_hotel_order_bottom, a ConstraintLayout bar with an order detail text, an order price
 * text and a pay-now button. inflate builds the tree and hands it to bind. bind looks up the three
 * children in the order detail, pay-now, price and throws a NullPointerException naming the first
 * one absent.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemHotelOrderBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final Button orderPayNow;

  @NonNull
  public final TextView orderPrice;

  private ItemHotelOrderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDetail, @NonNull Button orderPayNow, @NonNull TextView orderPrice) {
    this.rootView = rootView;
    this.orderDetail = orderDetail;
    this.orderPayNow = orderPayNow;
    this.orderPrice = orderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root; parent only sets its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_hotel_order_bottom, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelOrderBottomBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A break skips construction; id then identifies the child that could not be found.
    missingId: {
      id = R.id.order_detail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_PayNow;
      Button orderPayNow = ViewBindings.findChildViewById(rootView, id);
      if (orderPayNow == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemHotelOrderBottomBinding((ConstraintLayout) rootView, orderDetail, orderPayNow,
          orderPrice);
    }
    // Example: if order_detail and order_PayNow are found but order_price is missing, the message
    // ends with id/order_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
