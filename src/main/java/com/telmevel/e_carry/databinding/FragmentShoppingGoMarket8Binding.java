/*
 * Inflates or wraps the fragment_shopping_go_market8 layout and exposes its banner image, list and
 * title as typed, non-null fields. Both inflate overloads end in bind, which finds each child by
 * id and throws a NullPointerException naming the first absent one. Only after every lookup
 * succeeds does bind call the private constructor, so an instance never holds a null view.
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

public final class FragmentShoppingGoMarket8Binding implements ViewBinding {
  /**
   * Same object as shoppingGoMarket8Layout; getRoot returns it to whoever places the binding's
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingGoMarket8Banner;

  @NonNull
  public final LinearLayout shoppingGoMarket8Layout;

  @NonNull
  public final RecyclerView shoppingGoMarket8RecyclerView;

  @NonNull
  public final TextView shoppingGoMarket8Title;

  /**
   * Private, so instances come only from bind, after all lookups have passed.
   */
  private FragmentShoppingGoMarket8Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingGoMarket8Banner, @NonNull LinearLayout shoppingGoMarket8Layout,
      @NonNull RecyclerView shoppingGoMarket8RecyclerView, @NonNull TextView shoppingGoMarket8Title) {
    this.rootView = rootView;
    this.shoppingGoMarket8Banner = shoppingGoMarket8Banner;
    this.shoppingGoMarket8Layout = shoppingGoMarket8Layout;
    this.shoppingGoMarket8RecyclerView = shoppingGoMarket8RecyclerView;
    this.shoppingGoMarket8Title = shoppingGoMarket8Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoMarket8Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoMarket8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and addView below
    // attaches, so attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_shopping_go_market8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoMarket8Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run banner, recycler view, title; the first miss breaks out with its id still in id,
    // so with banner and title both absent only the banner is reported.
    missingId: {
      id = R.id.shopping_go_market8_banner;
      ImageView shoppingGoMarket8Banner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket8Banner == null) {
        break missingId;
      }

      // The layout field is the root itself, cast rather than found; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout shoppingGoMarket8Layout = (LinearLayout) rootView;

      id = R.id.shopping_go_market8_recycler_view;
      RecyclerView shoppingGoMarket8RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket8RecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_go_market8_title;
      TextView shoppingGoMarket8Title = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket8Title == null) {
        break missingId;
      }

      return new FragmentShoppingGoMarket8Binding((LinearLayout) rootView,
          shoppingGoMarket8Banner, shoppingGoMarket8Layout, shoppingGoMarket8RecyclerView,
          shoppingGoMarket8Title);
    }
    // The full resource name, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
