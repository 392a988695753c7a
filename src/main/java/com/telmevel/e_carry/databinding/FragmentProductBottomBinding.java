/*
 * Holds typed references to the views of the product bottom layout: a LinearLayout root with two
 * buttons, three LinearLayout groups and an image and text pair. Both inflate overloads end in
 * bind, and a caller holding an already inflated root can call bind directly. bind looks up the
 * seven required children in a fixed order and builds the instance only when every one is found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentProductBottomBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract hands out
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomAdd;

  @NonNull
  public final Button bottomBuy;

  @NonNull
  public final LinearLayout bottomCollect;

  @NonNull
  public final ImageView bottomCollectImage;

  @NonNull
  public final TextView bottomCollectText;

  @NonNull
  public final LinearLayout bottomOnline;

  @NonNull
  public final LinearLayout bottomShop;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * references is null.
   */
  private FragmentProductBottomBinding(@NonNull LinearLayout rootView, @NonNull Button bottomAdd,
      @NonNull Button bottomBuy, @NonNull LinearLayout bottomCollect,
      @NonNull ImageView bottomCollectImage, @NonNull TextView bottomCollectText,
      @NonNull LinearLayout bottomOnline, @NonNull LinearLayout bottomShop) {
    this.rootView = rootView;
    this.bottomAdd = bottomAdd;
    this.bottomBuy = bottomBuy;
    this.bottomCollect = bottomCollect;
    this.bottomCollectImage = bottomCollectImage;
    this.bottomCollectText = bottomCollectText;
    this.bottomOnline = bottomOnline;
    this.bottomShop = bottomShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it while still
    // returning the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_product_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBottomBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block so the missing view's id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if bottom_buy is absent, the exception names bottom_buy even though bottom_add
      // was found.
      id = R.id.bottom_add;
      Button bottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdd == null) {
        break missingId;
      }

      id = R.id.bottom_buy;
      Button bottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuy == null) {
        break missingId;
      }

      id = R.id.bottom_collect;
      LinearLayout bottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollect == null) {
        break missingId;
      }

      id = R.id.bottom_collect_image;
      ImageView bottomCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectImage == null) {
        break missingId;
      }

      id = R.id.bottom_collect_text;
      TextView bottomCollectText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectText == null) {
        break missingId;
      }

      id = R.id.bottom_online;
      LinearLayout bottomOnline = ViewBindings.findChildViewById(rootView, id);
      if (bottomOnline == null) {
        break missingId;
      }

      id = R.id.bottom_shop;
      LinearLayout bottomShop = ViewBindings.findChildViewById(rootView, id);
      if (bottomShop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductBottomBinding((LinearLayout) rootView, bottomAdd, bottomBuy,
          bottomCollect, bottomCollectImage, bottomCollectText, bottomOnline, bottomShop);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
