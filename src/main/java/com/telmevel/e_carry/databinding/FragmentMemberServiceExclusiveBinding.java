/*
 * Inflates or wraps the fragment_member_service_exclusive layout and exposes its root LinearLayout
 * plus the RecyclerView with id recycler_view. Both inflate paths call bind, which looks the
 * RecyclerView up once and fails with the id's resource name if it is absent, so a returned
 * binding always holds a non-null list view.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentMemberServiceExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMemberServiceExclusiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberServiceExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberServiceExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_service_exclusive, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberServiceExclusiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMemberServiceExclusiveBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into a package:id/recycler_view style string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
