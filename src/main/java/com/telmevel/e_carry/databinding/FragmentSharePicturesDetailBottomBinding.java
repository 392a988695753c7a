/*
 * Binds fragment_share_pictures_detail_bottom, whose LinearLayout root has no child that the
 * holder exposes, so the holder carries only that root.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class FragmentSharePicturesDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSharePicturesDetailBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePicturesDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePicturesDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_pictures_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePicturesDetailBottomBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root has to be checked explicitly. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new FragmentSharePicturesDetailBottomBinding((LinearLayout) rootView);
  }
}
