/*
 * Binds the confirm_order_select_address layout, a LinearLayout root with two ImageViews and two
 * TextViews for the address and consignee. inflate turns the resource into views and passes the
 * root to bind, which fetches each child in alphabetical field order, stops at the first one not
 * found and otherwise builds the binding through the private constructor.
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

public final class ConfirmOrderSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewEditAddress;

  @NonNull
  public final ImageView imageViewPointer;

  /**
   * Aliases rootView: both fields point at the same root LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSelectAddress;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewConsignee;

  private ConfirmOrderSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewEditAddress, @NonNull ImageView imageViewPointer,
      @NonNull LinearLayout layoutSelectAddress, @NonNull TextView textViewAddress,
      @NonNull TextView textViewConsignee) {
    this.rootView = rootView;
    this.imageViewEditAddress = imageViewEditAddress;
    this.imageViewPointer = imageViewPointer;
    this.layoutSelectAddress = layoutSelectAddress;
    this.textViewAddress = textViewAddress;
    this.textViewConsignee = textViewConsignee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is only given layout params from parent and the caller must
   * add it; with true, parent must be non-null for addView.
   */
  @NonNull
  public static ConfirmOrderSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, the code below knows which view was
    // missing; with both image views absent, image_view_edit_address is the one reported.
    missingId: {
      id = R.id.image_view_edit_address;
      ImageView imageViewEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditAddress == null) {
        break missingId;
      }

      id = R.id.image_view_pointer;
      ImageView imageViewPointer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPointer == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById does not match the root view itself; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout layoutSelectAddress = (LinearLayout) rootView;

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_consignee;
      TextView textViewConsignee = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsignee == null) {
        break missingId;
      }

      return new ConfirmOrderSelectAddressBinding((LinearLayout) rootView, imageViewEditAddress,
          imageViewPointer, layoutSelectAddress, textViewAddress, textViewConsignee);
    }
    // getResourceName turns the int ID into a package:type/entry name, so the message reads like
    // Missing required view with ID: com.telmevel.e_carry:id/text_view_consignee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
