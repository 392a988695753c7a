/*
 * Binds the market-12 layout: a root LinearLayout exposed through getRoot and again as
 * shoppingGoMarket12Layout, plus a banner, a RecyclerView and a title found by id. Both inflate
 * overloads end in bind. bind checks the three ids in order and builds the instance only when all
 * are found, otherwise throwing with the first missing id. The binding keeps references only,
 * fixed at construction.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShoppingGoMarket12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingGoMarket12Banner;

  /**
   * Holds the root view itself, taken by cast rather than by id.
   */
  @NonNull
  public final LinearLayout shoppingGoMarket12Layout;

  @NonNull
  public final RecyclerView shoppingGoMarket12RecyclerView;

  @NonNull
  public final TextView shoppingGoMarket12Title;

  private FragmentShoppingGoMarket12Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingGoMarket12Banner,
      @NonNull LinearLayout shoppingGoMarket12Layout,
      @NonNull RecyclerView shoppingGoMarket12RecyclerView,
      @NonNull TextView shoppingGoMarket12Title) {
    this.rootView = rootView;
    this.shoppingGoMarket12Banner = shoppingGoMarket12Banner;
    this.shoppingGoMarket12Layout = shoppingGoMarket12Layout;
    this.shoppingGoMarket12RecyclerView = shoppingGoMarket12RecyclerView;
    this.shoppingGoMarket12Title = shoppingGoMarket12Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoMarket12Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoMarket12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_shopping_go_market12, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoMarket12Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The checks run banner, then list, then title; only the first absent view is reported, even
    // if later ones are absent too.
    missingId: {
      id = R.id.shopping_go_market12_banner;
      ImageView shoppingGoMarket12Banner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket12Banner == null) {
        break missingId;
      }

      // Set from rootView by cast between the banner and list lookups; this step cannot trigger
      // the missing-view error, only ClassCastException for a non-LinearLayout root.
      LinearLayout shoppingGoMarket12Layout = (LinearLayout) rootView;

      id = R.id.shopping_go_market12_recycler_view;
      RecyclerView shoppingGoMarket12RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket12RecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_go_market12_title;
      TextView shoppingGoMarket12Title = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket12Title == null) {
        break missingId;
      }

      return new FragmentShoppingGoMarket12Binding((LinearLayout) rootView,
          shoppingGoMarket12Banner, shoppingGoMarket12Layout, shoppingGoMarket12RecyclerView,
          shoppingGoMarket12Title);
    }
    // getResourceName expands the id, so a missing banner gives a message ending in
    // id/shopping_go_market12_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
