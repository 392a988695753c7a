/*
 * Inflates or wraps fragment_member_service_upgrade, exposing the root LinearLayout and the
 * TextView with id now_upgrade. bind resolves that single TextView and either builds the binding
 * or throws with the id's resource name, so callers of either inflate overload get a binding whose
 * nowUpgrade is never null.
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

public final class FragmentMemberServiceUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once in bind and final, so it refers to the same view object for the life of the
   * binding; a fresh inflation needs a new binding.
   */
  @NonNull
  public final TextView nowUpgrade;

  private FragmentMemberServiceUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nowUpgrade) {
    this.rootView = rootView;
    this.nowUpgrade = nowUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberServiceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberServiceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_service_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberServiceUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.now_upgrade;
      TextView nowUpgrade = ViewBindings.findChildViewById(rootView, id);
      // Only absence is checked here; a view of another type under this id fails earlier, at the
      // implicit cast to TextView in the assignment above.
      if (nowUpgrade == null) {
        break missingId;
      }

      return new FragmentMemberServiceUpgradeBinding((LinearLayout) rootView, nowUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
