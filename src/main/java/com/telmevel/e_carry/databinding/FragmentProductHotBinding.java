/*
 * Binds the hot products layout: a LinearLayout root that doubles as hotArea and contains one
 * required RecyclerView. Both inflate overloads go through bind, which throws a
 * NullPointerException naming recycler_view_hot when that child is absent.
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

public final class FragmentProductHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout hotArea;

  @NonNull
  public final RecyclerView recyclerViewHot;

  private FragmentProductHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotArea,
      @NonNull RecyclerView recyclerViewHot) {
    this.rootView = rootView;
    this.hotArea = hotArea;
    this.recyclerViewHot = recyclerViewHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind receives this layout's root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_product_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductHotBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block so the missing view's id can be reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails at this cast with ClassCastException, before the
      // RecyclerView lookup runs.
      LinearLayout hotArea = (LinearLayout) rootView;

      id = R.id.recycler_view_hot;
      // This is the only lookup, so recycler_view_hot is the only id the exception message can
      // ever name.
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      return new FragmentProductHotBinding((LinearLayout) rootView, hotArea, recyclerViewHot);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
