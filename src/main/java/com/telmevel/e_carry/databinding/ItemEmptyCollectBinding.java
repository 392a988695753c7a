/*
 * Wraps item_empty_collect, whose LinearLayout root is the only view exposed. No child IDs are
 * looked up, so binding cannot fail because a child is missing.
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

public final class ItemEmptyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyCollectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_collect, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCollectBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check turns a null argument into an immediate
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the check above, but one that is not a LinearLayout fails this
    // cast.
    return new ItemEmptyCollectBinding((LinearLayout) rootView);
  }
}
