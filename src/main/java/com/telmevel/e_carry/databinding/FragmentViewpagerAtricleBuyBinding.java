/*
 * Wraps a layout whose root is itself a RecyclerView, exposing it both as getRoot() and as
 * recyclerView. inflate loads R.layout.fragment_viewpager_atricle_buy and passes the root to bind.
 * bind does no id lookups: it only rejects null and casts.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telmevel.e_carry.R;

public final class FragmentViewpagerAtricleBuyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentViewpagerAtricleBuyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerAtricleBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerAtricleBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viewpager_atricle_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerAtricleBuyBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else here would stop a null root, since casting null succeeds; this
    // check turns it into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here, and recyclerView and rootView
    // end up as the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentViewpagerAtricleBuyBinding((RecyclerView) rootView, recyclerView);
  }
}
