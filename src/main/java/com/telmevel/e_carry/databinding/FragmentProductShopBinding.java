/*
 * Binds the fragment_product_shop layout. inflate turns the layout into a view tree and hands its
 * root to bind. bind looks up each required child by id and packs the root and those children into
 * one holder with final fields. The root must be a LinearLayout, and it is exposed twice, through
 * getRoot() and through shopArea. Callers read the public fields once inflate or bind returns. If
 * any required child is absent, bind throws rather than returning a partial holder.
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

public final class FragmentProductShopBinding implements ViewBinding {
  /**
   * This is the same object as shopArea, kept private and reached through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shopArea;

  @NonNull
  public final LinearLayout shopCenter;

  @NonNull
  public final TextView shopCount;

  @NonNull
  public final TextView shopFraction;

  @NonNull
  public final LinearLayout shopFractionArea;

  @NonNull
  public final TextView shopGo;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentProductShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shopArea, @NonNull LinearLayout shopCenter,
      @NonNull TextView shopCount, @NonNull TextView shopFraction,
      @NonNull LinearLayout shopFractionArea, @NonNull TextView shopGo,
      @NonNull ImageView shopLogo, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.shopArea = shopArea;
    this.shopCenter = shopCenter;
    this.shopCount = shopCount;
    this.shopFraction = shopFraction;
    this.shopFractionArea = shopFractionArea;
    this.shopGo = shopGo;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * has to add it somewhere.
   */
  @NonNull
  public static FragmentProductShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. The explicit addView below does the attaching, which means a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup leaves its own id in id and jumps past the return. If shop_center and
    // shop_name were both absent, only shop_center would be reported, because it is checked first.
    missingId: {
      // The root is taken by cast rather than by lookup, since findChildViewById searches only
      // below the root. A root of another type fails here with ClassCastException, before any
      // child is looked up.
      LinearLayout shopArea = (LinearLayout) rootView;

      id = R.id.shop_center;
      LinearLayout shopCenter = ViewBindings.findChildViewById(rootView, id);
      if (shopCenter == null) {
        break missingId;
      }

      id = R.id.shop_count;
      TextView shopCount = ViewBindings.findChildViewById(rootView, id);
      if (shopCount == null) {
        break missingId;
      }

      id = R.id.shop_fraction;
      TextView shopFraction = ViewBindings.findChildViewById(rootView, id);
      if (shopFraction == null) {
        break missingId;
      }

      id = R.id.shop_fraction_area;
      LinearLayout shopFractionArea = ViewBindings.findChildViewById(rootView, id);
      if (shopFractionArea == null) {
        break missingId;
      }

      id = R.id.shop_go;
      TextView shopGo = ViewBindings.findChildViewById(rootView, id);
      if (shopGo == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new FragmentProductShopBinding((LinearLayout) rootView, shopArea, shopCenter,
          shopCount, shopFraction, shopFractionArea, shopGo, shopLogo, shopName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
