/*
 * Binds R.layout.activity_mine_setting_disable_account, whose only required child is one Button;
 * this layout has no top bar. inflate always inflates detached and attaches by hand, then bind
 * finds the button and builds the instance. If the button's id is absent, bind throws a
 * NullPointerException naming that id.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineSettingDisableAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child view this binding exposes. It is non-null whenever an instance exists,
   * because bind throws otherwise.
   */
  @NonNull
  public final Button disableAccountButton;

  private ActivityMineSettingDisableAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button disableAccountButton) {
    this.rootView = rootView;
    this.disableAccountButton = disableAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingDisableAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingDisableAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_mine_setting_disable_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingDisableAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.disable_account_button;
      // A view with this id that is not a Button throws ClassCastException at this assignment.
      Button disableAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (disableAccountButton == null) {
        break missingId;
      }

      return new ActivityMineSettingDisableAccountBinding((LinearLayout) rootView,
          disableAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
