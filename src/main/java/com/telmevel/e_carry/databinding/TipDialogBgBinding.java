/*
 * Holds typed references to the tip_dialog_bg layout's LinearLayout root and its three TextViews.
 * Both inflate paths end in bind, which looks up each child by ID and builds the binding only when
 * all three are found. The fields are final and set once in the private constructor, so an
 * instance always points at the view tree it was bound from.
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

/**
 * A view binding for the tip_dialog_bg layout.
 */
public final class TipDialogBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tipDialogOk;

  private TipDialogBgBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull TextView tipDialogOk) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.tipDialogOk = tipDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipDialogBgBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching is done by
    // the addView below, which means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.tip_dialog_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialogBgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view that is
    // missing. For example, if dialog_content is found but dialog_title is not, the exception
    // reports dialog_title and tip_dialog_ok is never searched.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tip_dialog_ok;
      TextView tipDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tipDialogOk == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TipDialogBgBinding((LinearLayout) rootView, dialogContent, dialogTitle,
          tipDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
