/*
 * Inflates or wraps fragment_mine_member_menu and exposes its root LinearLayout plus five child
 * LinearLayouts found by id: birthday, exclusive, rights, stored value and upgrade entries. Both
 * inflate overloads funnel into bind, which resolves the children in a fixed order, reusing one id
 * variable. The first lookup that returns null stops the sequence, and the id still held in that
 * variable becomes the error message, so a binding is only ever built with all five views present.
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

public final class FragmentMineMemberMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout memberBirthday;

  @NonNull
  public final LinearLayout memberExclusive;

  @NonNull
  public final LinearLayout memberRights;

  @NonNull
  public final LinearLayout memberStoredValue;

  @NonNull
  public final LinearLayout memberUpgrade;

  /**
   * Private so that instances come only from bind, after every child has been checked.
   */
  private FragmentMineMemberMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memberBirthday, @NonNull LinearLayout memberExclusive,
      @NonNull LinearLayout memberRights, @NonNull LinearLayout memberStoredValue,
      @NonNull LinearLayout memberUpgrade) {
    this.rootView = rootView;
    this.memberBirthday = memberBirthday;
    this.memberExclusive = memberExclusive;
    this.memberRights = memberRights;
    this.memberStoredValue = memberStoredValue;
    this.memberUpgrade = memberUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMemberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMemberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_member_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMemberMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so after a break id names exactly the view that
      // failed; for example, if member_rights is absent, the first two lookups succeed and the
      // message reports member_rights.
      id = R.id.member_birthday;
      LinearLayout memberBirthday = ViewBindings.findChildViewById(rootView, id);
      if (memberBirthday == null) {
        break missingId;
      }

      id = R.id.member_exclusive;
      LinearLayout memberExclusive = ViewBindings.findChildViewById(rootView, id);
      if (memberExclusive == null) {
        break missingId;
      }

      id = R.id.member_rights;
      LinearLayout memberRights = ViewBindings.findChildViewById(rootView, id);
      if (memberRights == null) {
        break missingId;
      }

      id = R.id.member_stored_value;
      LinearLayout memberStoredValue = ViewBindings.findChildViewById(rootView, id);
      if (memberStoredValue == null) {
        break missingId;
      }

      id = R.id.member_upgrade;
      LinearLayout memberUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgrade == null) {
        break missingId;
      }

      // The root is cast last; if it is not a LinearLayout a ClassCastException is thrown even
      // though all children were found.
      return new FragmentMineMemberMenuBinding((LinearLayout) rootView, memberBirthday,
          memberExclusive, memberRights, memberStoredValue, memberUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
