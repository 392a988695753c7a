/*
 * Binds a LinearLayout-rooted layout with three product groups into final fields. The first two
 * groups each have a container, one image, a name and a price; the third has a container, three
 * images, a name and a price. Both inflate overloads end in bind. bind resolves the fourteen
 * children one by one in declaration order and only then uses the root as recommendArea. Any
 * missing child aborts with a NullPointerException naming its resource, so no partly filled holder
 * is returned.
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

public final class FragmentShopRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each product container is looked up from the root on its own; the images, names and prices
   * below are also found from the root, not through these containers.
   */
  @NonNull
  public final LinearLayout product1;

  @NonNull
  public final ImageView product1Image;

  @NonNull
  public final TextView product1Name;

  @NonNull
  public final TextView product1Price;

  @NonNull
  public final LinearLayout product2;

  @NonNull
  public final ImageView product2Image;

  @NonNull
  public final TextView product2Name;

  @NonNull
  public final TextView product2Price;

  @NonNull
  public final LinearLayout product3;

  /**
   * Only the third group has three image slots, bound from the IDs product_3_image_1 to
   * product_3_image_3.
   */
  @NonNull
  public final ImageView product3Image1;

  @NonNull
  public final ImageView product3Image2;

  @NonNull
  public final ImageView product3Image3;

  @NonNull
  public final TextView product3Name;

  @NonNull
  public final TextView product3Price;

  @NonNull
  public final LinearLayout recommendArea;

  /**
   * Private, so instances come only from bind, which passes every argument only after a successful
   * non-null lookup.
   */
  private FragmentShopRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout product1, @NonNull ImageView product1Image,
      @NonNull TextView product1Name, @NonNull TextView product1Price,
      @NonNull LinearLayout product2, @NonNull ImageView product2Image,
      @NonNull TextView product2Name, @NonNull TextView product2Price,
      @NonNull LinearLayout product3, @NonNull ImageView product3Image1,
      @NonNull ImageView product3Image2, @NonNull ImageView product3Image3,
      @NonNull TextView product3Name, @NonNull TextView product3Price,
      @NonNull LinearLayout recommendArea) {
    this.rootView = rootView;
    this.product1 = product1;
    this.product1Image = product1Image;
    this.product1Name = product1Name;
    this.product1Price = product1Price;
    this.product2 = product2;
    this.product2Image = product2Image;
    this.product2Name = product2Name;
    this.product2Price = product2Price;
    this.product3 = product3;
    this.product3Image1 = product3Image1;
    this.product3Image2 = product3Image2;
    this.product3Image3 = product3Image3;
    this.product3Name = product3Name;
    this.product3Price = product3Price;
    this.recommendArea = recommendArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root, which bind casts to LinearLayout; a
    // true attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopRecommendGoodsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order and each one overwrites id before its check, so when several
      // views are missing the message names the earliest; for example, with product_2_name and
      // product_3_price both absent, product_2_name is reported.
      id = R.id.product_1;
      LinearLayout product1 = ViewBindings.findChildViewById(rootView, id);
      if (product1 == null) {
        break missingId;
      }

      id = R.id.product_1_image;
      ImageView product1Image = ViewBindings.findChildViewById(rootView, id);
      if (product1Image == null) {
        break missingId;
      }

      id = R.id.product_1_name;
      TextView product1Name = ViewBindings.findChildViewById(rootView, id);
      if (product1Name == null) {
        break missingId;
      }

      id = R.id.product_1_price;
      TextView product1Price = ViewBindings.findChildViewById(rootView, id);
      if (product1Price == null) {
        break missingId;
      }

      id = R.id.product_2;
      LinearLayout product2 = ViewBindings.findChildViewById(rootView, id);
      if (product2 == null) {
        break missingId;
      }

      id = R.id.product_2_image;
      ImageView product2Image = ViewBindings.findChildViewById(rootView, id);
      if (product2Image == null) {
        break missingId;
      }

      id = R.id.product_2_name;
      TextView product2Name = ViewBindings.findChildViewById(rootView, id);
      if (product2Name == null) {
        break missingId;
      }

      id = R.id.product_2_price;
      TextView product2Price = ViewBindings.findChildViewById(rootView, id);
      if (product2Price == null) {
        break missingId;
      }

      // Finding product_3 does not show that its children exist; each of its images, its name and
      // its price is checked separately below.
      id = R.id.product_3;
      LinearLayout product3 = ViewBindings.findChildViewById(rootView, id);
      if (product3 == null) {
        break missingId;
      }

      id = R.id.product_3_image_1;
      ImageView product3Image1 = ViewBindings.findChildViewById(rootView, id);
      if (product3Image1 == null) {
        break missingId;
      }

      id = R.id.product_3_image_2;
      ImageView product3Image2 = ViewBindings.findChildViewById(rootView, id);
      if (product3Image2 == null) {
        break missingId;
      }

      id = R.id.product_3_image_3;
      ImageView product3Image3 = ViewBindings.findChildViewById(rootView, id);
      if (product3Image3 == null) {
        break missingId;
      }

      id = R.id.product_3_name;
      TextView product3Name = ViewBindings.findChildViewById(rootView, id);
      if (product3Name == null) {
        break missingId;
      }

      id = R.id.product_3_price;
      TextView product3Price = ViewBindings.findChildViewById(rootView, id);
      if (product3Price == null) {
        break missingId;
      }

      // Aliasing the root comes after all fourteen lookups, so a ClassCastException from a root
      // that is not a LinearLayout appears only when every child was found.
      LinearLayout recommendArea = (LinearLayout) rootView;

      return new FragmentShopRecommendGoodsBinding((LinearLayout) rootView, product1, product1Image,
          product1Name, product1Price, product2, product2Image, product2Name, product2Price,
          product3, product3Image1, product3Image2, product3Image3, product3Name, product3Price,
          recommendArea);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
