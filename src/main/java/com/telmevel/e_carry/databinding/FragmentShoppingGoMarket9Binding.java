/*
 * Inflates or wraps the fragment_shopping_go_market9 layout and hands out its banner, recycler
 * view and title as typed, non-null fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first that is absent. It builds the binding through the private constructor only when all are
 * present.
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

public final class FragmentShoppingGoMarket9Binding implements ViewBinding {
  /**
   * Same instance as shoppingGoMarket9Layout; getRoot exposes it for attaching to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingGoMarket9Banner;

  @NonNull
  public final LinearLayout shoppingGoMarket9Layout;

  @NonNull
  public final RecyclerView shoppingGoMarket9RecyclerView;

  @NonNull
  public final TextView shoppingGoMarket9Title;

  /**
   * Reached only from bind, so every field is already checked non-null.
   */
  private FragmentShoppingGoMarket9Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingGoMarket9Banner, @NonNull LinearLayout shoppingGoMarket9Layout,
      @NonNull RecyclerView shoppingGoMarket9RecyclerView, @NonNull TextView shoppingGoMarket9Title) {
    this.rootView = rootView;
    this.shoppingGoMarket9Banner = shoppingGoMarket9Banner;
    this.shoppingGoMarket9Layout = shoppingGoMarket9Layout;
    this.shoppingGoMarket9RecyclerView = shoppingGoMarket9RecyclerView;
    this.shoppingGoMarket9Title = shoppingGoMarket9Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoMarket9Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoMarket9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes layout params, and the addView call
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_go_market9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoMarket9Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is banner, recycler view, title; whichever is first missing leaves its id in id, so
    // two absent views still yield one message about the earlier one.
    missingId: {
      id = R.id.shopping_go_market9_banner;
      ImageView shoppingGoMarket9Banner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket9Banner == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout shoppingGoMarket9Layout = (LinearLayout) rootView;

      id = R.id.shopping_go_market9_recycler_view;
      RecyclerView shoppingGoMarket9RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket9RecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_go_market9_title;
      TextView shoppingGoMarket9Title = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket9Title == null) {
        break missingId;
      }

      return new FragmentShoppingGoMarket9Binding((LinearLayout) rootView,
          shoppingGoMarket9Banner, shoppingGoMarket9Layout, shoppingGoMarket9RecyclerView,
          shoppingGoMarket9Title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
