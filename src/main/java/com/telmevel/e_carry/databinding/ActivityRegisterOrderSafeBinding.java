/*
 * Wraps the inflated activity_register_order_safe layout, whose root is a LinearLayout, and
 * exposes its one included top bar as a nested CommonTopBarBinding. Both inflate overloads end in
 * bind, which looks up the include under the root and throws if it is absent.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityRegisterOrderSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopBarBinding commonTopBar;

  private ActivityRegisterOrderSafeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopBarBinding commonTopBar) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOrderSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOrderSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent to build the root's layout params, but it
    // returns the layout's own root rather than parent, so bind always gets that root. Passing
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register_order_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOrderSafeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      // The cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new ActivityRegisterOrderSafeBinding((LinearLayout) rootView, binding_commonTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
