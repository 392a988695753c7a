/*
 * Binds the dialog_turntable layout: a LinearLayout root with three EditTexts, an inner
 * LinearLayout and two TextViews. inflate creates the view tree and hands it to bind, which finds
 * each child by id and returns the binding only if all six exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id. Callers reach the widgets
 * through the public final fields and the root through getRoot.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class DialogTurntableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextAddress;

  @NonNull
  public final EditText edittextName;

  @NonNull
  public final EditText edittextPhone;

  /**
   * Found as a child by id, so it is a separate LinearLayout from rootView rather than an alias of
   * the root.
   */
  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView textviewConfirm;

  @NonNull
  public final TextView textviewContent;

  private DialogTurntableBinding(@NonNull LinearLayout rootView, @NonNull EditText edittextAddress,
      @NonNull EditText edittextName, @NonNull EditText edittextPhone,
      @NonNull LinearLayout layoutInput, @NonNull TextView textviewConfirm,
      @NonNull TextView textviewContent) {
    this.rootView = rootView;
    this.edittextAddress = edittextAddress;
    this.edittextName = edittextName;
    this.edittextPhone = edittextPhone;
    this.layoutInput = layoutInput;
    this.textviewConfirm = textviewConfirm;
    this.textviewContent = textviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned rather than parent. Attachment happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurntableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.edittext_address;
      EditText edittextAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddress == null) {
        break missingId;
      }

      id = R.id.edittext_name;
      EditText edittextName = ViewBindings.findChildViewById(rootView, id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.edittext_phone;
      EditText edittextPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextPhone == null) {
        break missingId;
      }

      // Typed as LinearLayout: the view under this id must be one, or the assignment fails with
      // ClassCastException rather than reporting a missing id.
      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.textview_confirm;
      TextView textviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirm == null) {
        break missingId;
      }

      id = R.id.textview_content;
      TextView textviewContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewContent == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException here even after every child was found.
      return new DialogTurntableBinding((LinearLayout) rootView, edittextAddress, edittextName,
          edittextPhone, layoutInput, textviewConfirm, textviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
