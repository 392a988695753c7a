/*
 * Binds the market-10 layout: a root LinearLayout also exposed as shoppingGoMarket10Layout, plus a
 * banner image, a RecyclerView and a title found by id. Both inflate overloads hand the new tree
 * to bind. bind checks banner, list and title in that order and throws with the first one absent.
 * The layout field needs no lookup; it is set from the root by cast, between the banner and list
 * checks.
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

public final class FragmentShoppingGoMarket10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingGoMarket10Banner;

  /**
   * Refers to the same object as rootView and is never looked up by id.
   */
  @NonNull
  public final LinearLayout shoppingGoMarket10Layout;

  @NonNull
  public final RecyclerView shoppingGoMarket10RecyclerView;

  @NonNull
  public final TextView shoppingGoMarket10Title;

  private FragmentShoppingGoMarket10Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingGoMarket10Banner,
      @NonNull LinearLayout shoppingGoMarket10Layout,
      @NonNull RecyclerView shoppingGoMarket10RecyclerView,
      @NonNull TextView shoppingGoMarket10Title) {
    this.rootView = rootView;
    this.shoppingGoMarket10Banner = shoppingGoMarket10Banner;
    this.shoppingGoMarket10Layout = shoppingGoMarket10Layout;
    this.shoppingGoMarket10RecyclerView = shoppingGoMarket10RecyclerView;
    this.shoppingGoMarket10Title = shoppingGoMarket10Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoMarket10Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoMarket10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than parent and bind gets the tree it expects; parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_shopping_go_market10, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoMarket10Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run banner, recycler view, title. A tree lacking both banner and title reports the
    // banner, because the first break ends the block.
    missingId: {
      id = R.id.shopping_go_market10_banner;
      ImageView shoppingGoMarket10Banner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket10Banner == null) {
        break missingId;
      }

      // The cast runs while id still holds the banner id, but a failing cast throws
      // ClassCastException and never reaches the message below.
      LinearLayout shoppingGoMarket10Layout = (LinearLayout) rootView;

      id = R.id.shopping_go_market10_recycler_view;
      RecyclerView shoppingGoMarket10RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket10RecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_go_market10_title;
      TextView shoppingGoMarket10Title = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket10Title == null) {
        break missingId;
      }

      return new FragmentShoppingGoMarket10Binding((LinearLayout) rootView,
          shoppingGoMarket10Banner, shoppingGoMarket10Layout, shoppingGoMarket10RecyclerView,
          shoppingGoMarket10Title);
    }
    // getResourceName gives the full resource name, so a missing title yields a message ending in
    // id/shopping_go_market10_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
