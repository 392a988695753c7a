/*
 * Holds typed references to the fragment_order layout: an empty-state container, a RecyclerView
 * and a SwipeRefreshLayout, plus the LinearLayout root, which is exposed both through getRoot and
 * as layoutParent. The inflate overloads build the tree and pass its root to bind, which looks up
 * the three ids in order and throws naming the first one that is absent.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect the one view.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout layoutParent, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutParent = layoutParent;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // the descendants of rootView. id is not updated here, so a root of another class fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutParent.
      return new FragmentOrderBinding((LinearLayout) rootView, emptyView, layoutParent, recycler,
          swipeRefreshLayout);
    }
    // id names the last lookup that was tried, which is either empty_view, recycler or
    // swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
