/*
 * Binds the activity_select_photo layout, a ConstraintLayout root with three TextViews, to typed
 * fields. bind finds the three children by id and stops at the first missing one with a
 * NullPointerException naming it. It also reuses the root itself as the constraintLayout field.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivitySelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCamera;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSelect;

  /**
   * Same object as rootView, exposed under a public field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private ActivitySelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCamera, @NonNull TextView buttonCancel,
      @NonNull TextView buttonSelect, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonCancel = buttonCancel;
    this.buttonSelect = buttonSelect;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; the returned view is the layout root. It is attached by
    // hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; for example, an
    // absent button_select leaves R.id.button_select for the message.
    missingId: {
      id = R.id.button_camera;
      TextView buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_select;
      TextView buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // Taken from rootView by cast, not looked up, because findChildViewById only searches the
      // root's descendants and would not return the root. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new ActivitySelectPhotoBinding((ConstraintLayout) rootView, buttonCamera, buttonCancel,
          buttonSelect, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
