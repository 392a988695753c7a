/*
 * Holds references to the views of the item_shop_near layout: a LinearLayout root containing a
 * shop image, text views for name, city, comment, distance and recommendation, two inner
 * LinearLayouts and a ProgressBar. Both inflate methods inflate the layout without attaching
 * during inflation and then call bind. bind resolves all nine children by id in a fixed order and
 * either returns a fully populated binding or throws, naming the first missing id. The root is
 * only cast, never looked up, so its type must be LinearLayout.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemShopNearBinding implements ViewBinding {
  /**
   * No public field refers to the root; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final LinearLayout progressArea;

  @NonNull
  public final TextView shopCity;

  @NonNull
  public final TextView shopComment;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout shopNameArea;

  /**
   * bind assigns the lookup result to a ProgressBar variable, so a view with this id but of
   * another type throws ClassCastException there.
   */
  @NonNull
  public final ProgressBar shopProgress;

  @NonNull
  public final TextView shopRecommend;

  private ItemShopNearBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageShop,
      @NonNull LinearLayout progressArea, @NonNull TextView shopCity,
      @NonNull TextView shopComment, @NonNull TextView shopDistance, @NonNull TextView shopName,
      @NonNull LinearLayout shopNameArea, @NonNull ProgressBar shopProgress,
      @NonNull TextView shopRecommend) {
    this.rootView = rootView;
    this.imageShop = imageShop;
    this.progressArea = progressArea;
    this.shopCity = shopCity;
    this.shopComment = shopComment;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
    this.shopNameArea = shopNameArea;
    this.shopProgress = shopProgress;
    this.shopRecommend = shopRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ItemShopNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ItemShopNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child must be present with a matching type: a missing id ends in the
   * NullPointerException below, and a view of the wrong type fails with ClassCastException at the
   * assignment, because findChildViewById's result is cast to the declared type.
   */
  @NonNull
  public static ItemShopNearBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id holds the last id tried; if shop_city and shop_name are both absent, the message names
    // shop_city, the earlier lookup.
    missingId: {
      id = R.id.image_shop;
      ImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.progress_area;
      LinearLayout progressArea = ViewBindings.findChildViewById(rootView, id);
      if (progressArea == null) {
        break missingId;
      }

      id = R.id.shop_city;
      TextView shopCity = ViewBindings.findChildViewById(rootView, id);
      if (shopCity == null) {
        break missingId;
      }

      id = R.id.shop_comment;
      TextView shopComment = ViewBindings.findChildViewById(rootView, id);
      if (shopComment == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_name_area;
      LinearLayout shopNameArea = ViewBindings.findChildViewById(rootView, id);
      if (shopNameArea == null) {
        break missingId;
      }

      id = R.id.shop_progress;
      ProgressBar shopProgress = ViewBindings.findChildViewById(rootView, id);
      if (shopProgress == null) {
        break missingId;
      }

      id = R.id.shop_recommend;
      TextView shopRecommend = ViewBindings.findChildViewById(rootView, id);
      if (shopRecommend == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root that is not a
      // LinearLayout passes every lookup before failing.
      return new ItemShopNearBinding((LinearLayout) rootView, imageShop, progressArea, shopCity,
          shopComment, shopDistance, shopName, shopNameArea, shopProgress, shopRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
