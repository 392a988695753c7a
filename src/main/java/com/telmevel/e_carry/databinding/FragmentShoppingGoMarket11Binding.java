/*
 * Binds the market-11 layout: a root LinearLayout, also held as shoppingGoMarket11Layout, with a
 * banner ImageView, a RecyclerView and a title TextView looked up by id. inflate creates the tree
 * detached, attaches it by hand if asked, and passes it to bind. bind builds the binding when all
 * three lookups succeed and otherwise throws with the first missing id. Every field is final and
 * set once by the private constructor.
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

public final class FragmentShoppingGoMarket11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppingGoMarket11Banner;

  /**
   * The same object as rootView, obtained by cast, so there is no missing-view check for it.
   */
  @NonNull
  public final LinearLayout shoppingGoMarket11Layout;

  @NonNull
  public final RecyclerView shoppingGoMarket11RecyclerView;

  @NonNull
  public final TextView shoppingGoMarket11Title;

  private FragmentShoppingGoMarket11Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoppingGoMarket11Banner,
      @NonNull LinearLayout shoppingGoMarket11Layout,
      @NonNull RecyclerView shoppingGoMarket11RecyclerView,
      @NonNull TextView shoppingGoMarket11Title) {
    this.rootView = rootView;
    this.shoppingGoMarket11Banner = shoppingGoMarket11Banner;
    this.shoppingGoMarket11Layout = shoppingGoMarket11Layout;
    this.shoppingGoMarket11RecyclerView = shoppingGoMarket11RecyclerView;
    this.shoppingGoMarket11Title = shoppingGoMarket11Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoMarket11Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoMarket11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_shopping_go_market11, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoMarket11Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. For
    // example, a tree with a banner but no list reports shopping_go_market11_recycler_view.
    missingId: {
      id = R.id.shopping_go_market11_banner;
      ImageView shoppingGoMarket11Banner = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket11Banner == null) {
        break missingId;
      }

      // Needs no lookup and cannot break out; a non-LinearLayout root throws ClassCastException
      // here instead of the missing-view error.
      LinearLayout shoppingGoMarket11Layout = (LinearLayout) rootView;

      id = R.id.shopping_go_market11_recycler_view;
      RecyclerView shoppingGoMarket11RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket11RecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_go_market11_title;
      TextView shoppingGoMarket11Title = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoMarket11Title == null) {
        break missingId;
      }

      return new FragmentShoppingGoMarket11Binding((LinearLayout) rootView,
          shoppingGoMarket11Banner, shoppingGoMarket11Layout, shoppingGoMarket11RecyclerView,
          shoppingGoMarket11Title);
    }
    // Only reached via a break; the id becomes its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
