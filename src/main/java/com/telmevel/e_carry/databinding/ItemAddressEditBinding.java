/*
 * Binds one address row: a LinearLayout root holding delete and edit containers plus text views
 * for address, auth, consignee, edit and phone. Both inflate overloads end in bind, which resolves
 * every child by ID before building the binding. A caller therefore gets either all nine
 * references or an exception naming the first absent view. layoutItem is not looked up; it is the
 * root itself, so it and getRoot() return the same object.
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

public final class ItemAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAuth;

  @NonNull
  public final TextView textViewConsignee;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewPhone;

  private ItemAddressEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutItem,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAuth,
      @NonNull TextView textViewConsignee, @NonNull TextView textViewEdit,
      @NonNull TextView textViewPhone) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutItem = layoutItem;
    this.textViewAddress = textViewAddress;
    this.textViewAuth = textViewAuth;
    this.textViewConsignee = textViewConsignee;
    this.textViewEdit = textViewEdit;
    this.textViewPhone = textViewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params for
    // that container. The explicit addView then attaches it only when asked, and bind still
    // receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_delete;
      // Lookups run in a fixed order, and id is reassigned before each one, so when a view is
      // absent id still holds that view's ID. For example, if text_view_auth is missing, the three
      // earlier finds succeed and the message names text_view_auth.
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      // Reuses the root, so this step cannot fail and needs no update to id.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.text_view_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.text_view_auth;
      TextView textViewAuth = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuth == null) {
        break missingId;
      }

      id = R.id.text_view_consignee;
      TextView textViewConsignee = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsignee == null) {
        break missingId;
      }

      id = R.id.text_view_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      return new ItemAddressEditBinding((LinearLayout) rootView, layoutDelete, layoutEdit,
          layoutItem, textViewAddress, textViewAuth, textViewConsignee, textViewEdit,
          textViewPhone);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and any views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
