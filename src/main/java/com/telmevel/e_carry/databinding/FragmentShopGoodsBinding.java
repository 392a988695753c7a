/*
 * Binds a layout whose root is a LinearLayout and which contains a RecyclerView with the ID
 * categories_recycler. Both inflate overloads end in bind. bind looks up that child, uses the root
 * itself as goodsArea and builds a holder with final fields. If the child is absent, bind throws a
 * NullPointerException naming its resource.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final LinearLayout goodsArea;

  private FragmentShopGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecycler, @NonNull LinearLayout goodsArea) {
    this.rootView = rootView;
    this.categoriesRecycler = categoriesRecycler;
    this.goodsArea = goodsArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_goods, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopGoodsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      // goodsArea is the root itself rather than a child, so it and getRoot refer to the same
      // LinearLayout; a root of any other type throws ClassCastException here.
      LinearLayout goodsArea = (LinearLayout) rootView;

      return new FragmentShopGoodsBinding((LinearLayout) rootView, categoriesRecycler, goodsArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
