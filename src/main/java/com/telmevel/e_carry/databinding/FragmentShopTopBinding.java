/*
 * Binds a LinearLayout-rooted layout with back and share images, a more container, a search
 * TextView and a search-space container into final fields. The inflate overloads lead into bind.
 * bind resolves the five children in a fixed order and reports the first missing one with a
 * NullPointerException naming its resource. Otherwise it returns a holder whose getRoot is the
 * root cast to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShopTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the five fields aliases the root; each is a distinct child found by its own ID.
   */
  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topMore;

  @NonNull
  public final TextView topSearch;

  @NonNull
  public final LinearLayout topSearchSpace;

  @NonNull
  public final ImageView topShare;

  private FragmentShopTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBack,
      @NonNull LinearLayout topMore, @NonNull TextView topSearch,
      @NonNull LinearLayout topSearchSpace, @NonNull ImageView topShare) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topMore = topMore;
    this.topSearch = topSearch;
    this.topSearchSpace = topSearchSpace;
    this.topShare = topShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_top, parent, false);
    // addView runs only on request and dereferences parent, so attachToParent true with a null
    // parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTopBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_more;
      LinearLayout topMore = ViewBindings.findChildViewById(rootView, id);
      if (topMore == null) {
        break missingId;
      }

      id = R.id.top_search;
      // findChildViewById returns whatever view carries the ID, so a widget of another type under
      // top_search would fail at this assignment with ClassCastException rather than with the
      // missing-ID message.
      TextView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.top_search_space;
      LinearLayout topSearchSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSearchSpace == null) {
        break missingId;
      }

      id = R.id.top_share;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new FragmentShopTopBinding((LinearLayout) rootView, topBack, topMore, topSearch,
          topSearchSpace, topShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
