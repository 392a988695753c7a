/*
 * Gives named access to the four views of activity_pay_result: a nested CommonTopBarBinding, two
 * Buttons and an ImageView. inflate creates the tree and hands it to bind, which resolves each id
 * in a fixed order and throws on the first one missing. Otherwise bind returns an object with only
 * final fields, whose getRoot is the LinearLayout it was given.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view at common_top_bar, not the bare View, so the top bar's
   * own children are reached through this object.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final ImageView scanImage;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull Button orderButton,
      @NonNull Button scanButton, @NonNull ImageView scanImage) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.orderButton = orderButton;
    this.scanButton = scanButton;
    this.scanImage = scanImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params. Attaching is done by the addView below, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // The top bar is wrapped before the remaining ids are checked. If CommonTopBarBinding.bind
      // throws, order_button and the later ids are never looked up.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.order_button;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scan_image;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      return new ActivityPayResultBinding((LinearLayout) rootView, binding_commonTopBar, orderButton,
          scanButton, scanImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
