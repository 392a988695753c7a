/*
 * Binds the views of the shop "more goods" layout: a cart icon, a price sort label inside a sort
 * container, a goods RecyclerView, three guidelines and the included top bar. inflate loads
 * R.layout.activity_shop_more and delegates to bind, which can also be called on an existing view
 * tree of that layout. bind checks the ids in declaration order and stops at the first absent one,
 * reporting its resource name in a NullPointerException. So a binding exists only when every
 * listed view was found, and callers may use any field without null checks.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * 商铺更多商品列表页面的viewBinding
 */
public final class ActivityShopMoreBinding implements ViewBinding {

  /**
   * Root ConstraintLayout, returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cart;

  /**
   * Wrapper binding of the included top bar, built from the view found under common_top_bar.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  /**
   * The three guidelines are looked up like any other view, so a layout without one of them makes
   * bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView priceSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sort;

  private ActivityShopMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cart,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull TextView priceSort,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout sort) {
    this.rootView = rootView;
    this.cart = cart;
    this.commonTopBar = commonTopBar;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.priceSort = priceSort;
    this.recyclerView = recyclerView;
    this.sort = sort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating unattached with no parent, which leaves the caller to add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. The view is then added by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMoreBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // The found view is the included layout's root, and it is wrapped in its own binding before
      // the remaining lookups run.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.price_sort;
      TextView priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort;
      ConstraintLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new ActivityShopMoreBinding((ConstraintLayout) rootView, cart, binding_commonTopBar,
          guideline6, guideline7, guideline8, priceSort, recyclerView, sort);
    }
    // The message carries the full resource name of the first missing view, for example the cart
    // id when the cart icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
