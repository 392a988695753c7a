/*
 * Provides typed access to R.layout.activity_map: an included top bar exposed as a nested
 * CommonTopBarBinding and an ImageView, under a LinearLayout root. bind resolves and wraps the
 * include first, then finds the ImageView, throwing with the name of the first missing ID; inflate
 * only inflates and delegates to bind.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final ImageView locationAg;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull ImageView locationAg) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.locationAg = locationAg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // Wrapping happens before location_ag is checked, so the nested binding is built even when
      // the later lookup then fails.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.location_ag;
      ImageView locationAg = ViewBindings.findChildViewById(rootView, id);
      if (locationAg == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, binding_commonTopBar, locationAg);
    }
    // id holds whichever of common_top_bar or location_ag was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
