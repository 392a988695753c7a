/*
 * Inflates or wraps the fragment_shopping_go_market layout and exposes its banner, recycler view,
 * subtitle and title as typed, non-null fields. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first one absent. It reaches the private constructor only when all are found, so a
 * binding never carries a null view.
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

public final class FragmentShoppingGoMarketBinding implements ViewBinding {
  /**
   * Same object as shoppingGoMarketLayout; getRoot returns it for placing in the hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingGoMarketBanner;

  @NonNull
  public final LinearLayout shoppingGoMarketLayout;

  @NonNull
  public final RecyclerView shoppingGoMarketRecyclerView;

  @NonNull
  public final TextView shoppingGoMarketSubtitle;

  /**
   * Found last by bind, so it is reported missing only when the other three lookups passed.
   */
  @NonNull
  public final TextView shoppingGoMarketTitle;

  /**
   * Private; bind is the only caller and supplies already checked views.
   */
  private FragmentShoppingGoMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingGoMarketBanner, @NonNull LinearLayout shoppingGoMarketLayout,
      @NonNull RecyclerView shoppingGoMarketRecyclerView,
      @NonNull TextView shoppingGoMarketSubtitle, @NonNull TextView shoppingGoMarketTitle) {
    this.rootView = rootView;
    this.shoppingGoMarketBanner = shoppingGoMarketBanner;
    this.shoppingGoMarketLayout = shoppingGoMarketLayout;
    this.shoppingGoMarketRecyclerView = shoppingGoMarketRecyclerView;
    this.shoppingGoMarketSubtitle = shoppingGoMarketSubtitle;
    this.shoppingGoMarketTitle = shoppingGoMarketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no container layout params and leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_go_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go banner, recycler view, subtitle, title; a miss breaks out with that view's id
    // still held, so if subtitle and title are both absent only the subtitle is named.
    missingId: {
      id = R.id.shopping_go_market_banner;
      ImageView shoppingGoMarketBanner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarketBanner == null) {
        break missingId;
      }

      // The root serves as the layout field through a cast, not a lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout shoppingGoMarketLayout = (LinearLayout) rootView;

      id = R.id.shopping_go_market_recycler_view;
      RecyclerView shoppingGoMarketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarketRecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_go_market_subtitle;
      TextView shoppingGoMarketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarketSubtitle == null) {
        break missingId;
      }

      id = R.id.shopping_go_market_title;
      TextView shoppingGoMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarketTitle == null) {
        break missingId;
      }

      return new FragmentShoppingGoMarketBinding((LinearLayout) rootView, shoppingGoMarketBanner,
          shoppingGoMarketLayout, shoppingGoMarketRecyclerView, shoppingGoMarketSubtitle,
          shoppingGoMarketTitle);
    }
    // The id becomes its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
