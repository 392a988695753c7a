/*
 * Gives typed access to the verification_code_dialog layout: a LinearLayout root with a Button, an
 * EditText and a TextView. The inflate overloads create the view tree and pass it to bind. bind
 * resolves the three children in the order buttonCancel, ededed, textView and stops at the first
 * one that is missing. Instances come only from bind, because the constructor is private.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * A view binding for the verification_code_dialog layout.
 */
public final class VerificationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText ededed;

  @NonNull
  public final TextView textView;

  private VerificationCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull EditText ededed, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.ededed = ededed;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_code_dialog, parent, false);
    // parent is dereferenced only in this branch, so it may be null exactly when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.ededed;
      EditText ededed = ViewBindings.findChildViewById(rootView, id);
      if (ededed == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException before a binding is returned.
      return new VerificationCodeDialogBinding((LinearLayout) rootView, buttonCancel, ededed,
          textView);
    }
    // This runs only after a break, and the resource name of the first missing ID is appended to
    // the message. A layout lacking buttonCancel fails here without checking ededed or textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
