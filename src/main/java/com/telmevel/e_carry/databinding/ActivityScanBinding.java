/*
 * Binds the activity_scan layout to public final fields. The layout has a ConstraintLayout root
 * holding a back ImageView, a DecoratedBarcodeView, album and flash ImageViews and a
 * VerticalSeekBar. Each inflate overload builds the views and hands the root to bind. bind looks
 * up the five children in a fixed order and stops at the first absent one, throwing with its
 * resource name; otherwise it stores all of them for the caller.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lanlenex.client.ui.module.scan.VerticalSeekBar;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final VerticalSeekBar vsbZoom;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivFlash, @NonNull VerticalSeekBar vsbZoom) {
    this.rootView = rootView;
    this.back = back;
    this.barcodeView = barcodeView;
    this.ivAlbum = ivAlbum;
    this.ivFlash = ivFlash;
    this.vsbZoom = vsbZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The returned view is the layout root, which is
    // attached by hand below, so bind receives the root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barcodeView;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.vsb_zoom;
      VerticalSeekBar vsbZoom = ViewBindings.findChildViewById(rootView, id);
      if (vsbZoom == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast.
      return new ActivityScanBinding((ConstraintLayout) rootView, back, barcodeView, ivAlbum,
          ivFlash, vsbZoom);
    }
    // If, say, iv_flash is absent, id still holds R.id.iv_flash, and the message ends with that
    // id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
