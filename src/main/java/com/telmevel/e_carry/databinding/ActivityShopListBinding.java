/*
 * Holds typed references to the views of the shop list layout, so an activity can use them without
 * its own lookups. An instance comes from either inflate overload, which inflates
 * R.layout.activity_shop_list and passes the root to bind, or from bind called directly on a view
 * tree already inflated from that layout. bind resolves each required child by id in a fixed order
 * and wraps the included top bar in its own binding. It fails with one exception naming the first
 * id it could not find, so a built instance has every field set and never changes them.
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

/**
 * 商铺列表页面的viewBinding
 */
public final class ActivityShopListBinding implements ViewBinding {

  /**
   * Root of the layout. It is kept private and exposed only through getRoot, and it is the same
   * object as layoutParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonRecycler;

  /**
   * Binding of the included top bar layout rather than a plain view, so the bar's own children are
   * reached through it.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityShopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonRecycler, @NonNull CommonTopBarBinding commonTopBar,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout layoutParent,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonRecycler = buttonRecycler;
    this.commonTopBar = commonTopBar;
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
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button_recycler;
      RecyclerView buttonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecycler == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root view itself serves as layoutParent, so no lookup is done. The cast throws if the
      // root is not a LinearLayout.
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

      return new ActivityShopListBinding((LinearLayout) rootView, buttonRecycler,
          binding_commonTopBar, emptyView, layoutParent, recycler, swipeRefreshLayout);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. For
    // example, if no button_recycler child exists, the first check breaks and that id's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
