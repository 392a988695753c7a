/*
 * Binds the market-13 layout: a root LinearLayout, also stored as shoppingGoMarket13Layout, with a
 * banner ImageView, a RecyclerView and a title TextView found by id. inflate creates the tree
 * without attaching it, adds it to parent on request, and hands it to bind. bind returns a binding
 * only when all three lookups succeed; otherwise it throws with the first id that failed, in
 * banner, list, title order.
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

public final class FragmentShoppingGoMarket13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingGoMarket13Banner;

  /**
   * The same reference as rootView, so it needs no lookup and no null check.
   */
  @NonNull
  public final LinearLayout shoppingGoMarket13Layout;

  @NonNull
  public final RecyclerView shoppingGoMarket13RecyclerView;

  @NonNull
  public final TextView shoppingGoMarket13Title;

  private FragmentShoppingGoMarket13Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingGoMarket13Banner,
      @NonNull LinearLayout shoppingGoMarket13Layout,
      @NonNull RecyclerView shoppingGoMarket13RecyclerView,
      @NonNull TextView shoppingGoMarket13Title) {
    this.rootView = rootView;
    this.shoppingGoMarket13Banner = shoppingGoMarket13Banner;
    this.shoppingGoMarket13Layout = shoppingGoMarket13Layout;
    this.shoppingGoMarket13RecyclerView = shoppingGoMarket13RecyclerView;
    this.shoppingGoMarket13Title = shoppingGoMarket13Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoMarket13Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoMarket13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout root rather than parent; parent, if
    // non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_shopping_go_market13, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoMarket13Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed view. For example, a
    // tree missing only the title reports shopping_go_market13_title.
    missingId: {
      id = R.id.shopping_go_market13_banner;
      ImageView shoppingGoMarket13Banner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket13Banner == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out; a root of another type throws
      // ClassCastException here.
      LinearLayout shoppingGoMarket13Layout = (LinearLayout) rootView;

      id = R.id.shopping_go_market13_recycler_view;
      RecyclerView shoppingGoMarket13RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket13RecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_go_market13_title;
      TextView shoppingGoMarket13Title = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket13Title == null) {
        break missingId;
      }

      return new FragmentShoppingGoMarket13Binding((LinearLayout) rootView,
          shoppingGoMarket13Banner, shoppingGoMarket13Layout, shoppingGoMarket13RecyclerView,
          shoppingGoMarket13Title);
    }
    // Only a break reaches this; the id's full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
