/*
 * Binds the large special-shop layout: a scroll container with a top banner, a second banner, a
 * shop info frame, an all-goods RecyclerView, a gray divider, the top bar and a row of included
 * section layouts, each held as its own binding. inflate loads R.layout.activity_special_shop and
 * passes its root to bind. bind finds each child by id in declaration order, wrapping each
 * included layout in its binding right after its root is found, and returns a binding only when
 * every one is present. The first missing id ends the walk with a NullPointerException naming it,
 * so callers get either a fully populated binding or none. Every included section is required, so
 * removing any of them from the layout makes bind fail.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 专门店页面的viewBinding
 */
public final class ActivitySpecialShopBinding implements ViewBinding {

  /**
   * Root ConstraintLayout, private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView found under all_goods_recycleview, required like every other child.
   */
  @NonNull
  public final RecyclerView allGoodsRecycleview;

  /**
   * Despite its name this field is a BannerViewPager, not an ImageView, so callers drive it as a
   * banner pager.
   */
  @NonNull
  public final BannerViewPager backgroundImage;

  /**
   * Binding of the included gray divider layout, kept so the include can be reached even though it
   * is one line.
   */
  @NonNull
  public final LineGray1dpBinding includeLineGray;

  /**
   * 商品列表
   */
  @NonNull
  public final FragmentShopGoodsBinding includeShopGoods;

  /**
   * Binding of an included section layout. Each include field here is a binding object rather than
   * a view, so its children are reached through it and its root through the binding.
   */
  @NonNull
  public final SpecialDigitalBinding includeSpecialDigital;

  /**
   * 风扇专卖
   */
  @NonNull
  public final SpecialFanBinding includeSpecialFan;

  /**
   * 热销推荐
   */
  @NonNull
  public final SpecialHotBinding includeSpecialHot;

  /**
   * 珠宝专卖
   */
  @NonNull
  public final SpecialJewelryBinding includeSpecialJewelry;

  /**
   * 新品推荐
   */
  @NonNull
  public final SpecialNewBinding includeSpecialNew;

  /**
   * Included section binding, built in bind from the view under include_special_popularity.
   */
  @NonNull
  public final SpecialPopularityBinding includeSpecialPopularity;

  /**
   * Included section binding, built in bind from the view under include_special_recommend.
   */
  @NonNull
  public final SpecialRecommendBinding includeSpecialRecommend;

  /**
   * The five market section bindings, numbered 5 through 9, each come from their own include id
   * and all are required by bind.
   */
  @NonNull
  public final SpecialShopMarket5Binding includeSpecialShopMarket5;

  @NonNull
  public final SpecialShopMarket6Binding includeSpecialShopMarket6;

  @NonNull
  public final SpecialShopMarket7Binding includeSpecialShopMarket7;

  @NonNull
  public final SpecialShopMarket8Binding includeSpecialShopMarket8;

  @NonNull
  public final SpecialShopMarket9Binding includeSpecialShopMarket9;

  /**
   * Binding of the included common top bar, the same binding type the other shop pages use.
   */
  @NonNull
  public final CommonTopBarBinding includeTopBar;

  /**
   * Scroll container found by id under nested_scrollview.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * FrameLayout found under shop_info_framelayout. It is a plain view, not an included binding.
   */
  @NonNull
  public final FrameLayout shopInfoFramelayout;

  /**
   * A second BannerViewPager, separate from the one in backgroundImage.
   */
  @NonNull
  public final BannerViewPager topBanner;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * succeeded.
   */
  private ActivitySpecialShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allGoodsRecycleview, @NonNull BannerViewPager backgroundImage,
      @NonNull LineGray1dpBinding includeLineGray,
      @NonNull FragmentShopGoodsBinding includeShopGoods,
      @NonNull SpecialDigitalBinding includeSpecialDigital,
      @NonNull SpecialFanBinding includeSpecialFan, @NonNull SpecialHotBinding includeSpecialHot,
      @NonNull SpecialJewelryBinding includeSpecialJewelry,
      @NonNull SpecialNewBinding includeSpecialNew,
      @NonNull SpecialPopularityBinding includeSpecialPopularity,
      @NonNull SpecialRecommendBinding includeSpecialRecommend,
      @NonNull SpecialShopMarket5Binding includeSpecialShopMarket5,
      @NonNull SpecialShopMarket6Binding includeSpecialShopMarket6,
      @NonNull SpecialShopMarket7Binding includeSpecialShopMarket7,
      @NonNull SpecialShopMarket8Binding includeSpecialShopMarket8,
      @NonNull SpecialShopMarket9Binding includeSpecialShopMarket9,
      @NonNull CommonTopBarBinding includeTopBar, @NonNull NestedScrollView nestedScrollview,
      @NonNull FrameLayout shopInfoFramelayout, @NonNull BannerViewPager topBanner) {
    this.rootView = rootView;
    this.allGoodsRecycleview = allGoodsRecycleview;
    this.backgroundImage = backgroundImage;
    this.includeLineGray = includeLineGray;
    this.includeShopGoods = includeShopGoods;
    this.includeSpecialDigital = includeSpecialDigital;
    this.includeSpecialFan = includeSpecialFan;
    this.includeSpecialHot = includeSpecialHot;
    this.includeSpecialJewelry = includeSpecialJewelry;
    this.includeSpecialNew = includeSpecialNew;
    this.includeSpecialPopularity = includeSpecialPopularity;
    this.includeSpecialRecommend = includeSpecialRecommend;
    this.includeSpecialShopMarket5 = includeSpecialShopMarket5;
    this.includeSpecialShopMarket6 = includeSpecialShopMarket6;
    this.includeSpecialShopMarket7 = includeSpecialShopMarket7;
    this.includeSpecialShopMarket8 = includeSpecialShopMarket8;
    this.includeSpecialShopMarket9 = includeSpecialShopMarket9;
    this.includeTopBar = includeTopBar;
    this.nestedScrollview = nestedScrollview;
    this.shopInfoFramelayout = shopInfoFramelayout;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, leaving getRoot for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent, when given, only supplies layout params. Attaching
    // is done by hand below, which fails at addView when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_special_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialShopBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup, so after a break it names the first view that was absent.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The reported id is always the earliest
      // missing one, even when several are gone.
      id = R.id.all_goods_recycleview;
      RecyclerView allGoodsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsRecycleview == null) {
        break missingId;
      }

      id = R.id.background_image;
      BannerViewPager backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.include_line_gray;
      // Each include is located by its include id. Only after a non-null result is the view
      // wrapped in its binding, so a missing include breaks here with this layout's id.
      View includeLineGray = ViewBindings.findChildViewById(rootView, id);
      if (includeLineGray == null) {
        break missingId;
      }
      LineGray1dpBinding binding_includeLineGray = LineGray1dpBinding.bind(includeLineGray);

      id = R.id.include_shop_goods;
      View includeShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (includeShopGoods == null) {
        break missingId;
      }
      FragmentShopGoodsBinding binding_includeShopGoods = FragmentShopGoodsBinding.bind(includeShopGoods);

      id = R.id.include_special_digital;
      View includeSpecialDigital = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialDigital == null) {
        break missingId;
      }
      SpecialDigitalBinding binding_includeSpecialDigital = SpecialDigitalBinding.bind(includeSpecialDigital);

      id = R.id.include_special_fan;
      View includeSpecialFan = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialFan == null) {
        break missingId;
      }
      SpecialFanBinding binding_includeSpecialFan = SpecialFanBinding.bind(includeSpecialFan);

      id = R.id.include_special_hot;
      View includeSpecialHot = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialHot == null) {
        break missingId;
      }
      SpecialHotBinding binding_includeSpecialHot = SpecialHotBinding.bind(includeSpecialHot);

      id = R.id.include_special_jewelry;
      View includeSpecialJewelry = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialJewelry == null) {
        break missingId;
      }
      SpecialJewelryBinding binding_includeSpecialJewelry = SpecialJewelryBinding.bind(includeSpecialJewelry);

      id = R.id.include_special_new;
      View includeSpecialNew = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialNew == null) {
        break missingId;
      }
      SpecialNewBinding binding_includeSpecialNew = SpecialNewBinding.bind(includeSpecialNew);

      id = R.id.include_special_popularity;
      View includeSpecialPopularity = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialPopularity == null) {
        break missingId;
      }
      SpecialPopularityBinding binding_includeSpecialPopularity = SpecialPopularityBinding.bind(includeSpecialPopularity);

      id = R.id.include_special_recommend;
      View includeSpecialRecommend = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialRecommend == null) {
        break missingId;
      }
      SpecialRecommendBinding binding_includeSpecialRecommend = SpecialRecommendBinding.bind(includeSpecialRecommend);

      id = R.id.include_special_shop_market5;
      View includeSpecialShopMarket5 = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialShopMarket5 == null) {
        break missingId;
      }
      SpecialShopMarket5Binding binding_includeSpecialShopMarket5 = SpecialShopMarket5Binding.bind(includeSpecialShopMarket5);

      id = R.id.include_special_shop_market6;
      View includeSpecialShopMarket6 = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialShopMarket6 == null) {
        break missingId;
      }
      SpecialShopMarket6Binding binding_includeSpecialShopMarket6 = SpecialShopMarket6Binding.bind(includeSpecialShopMarket6);

      id = R.id.include_special_shop_market7;
      View includeSpecialShopMarket7 = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialShopMarket7 == null) {
        break missingId;
      }
      SpecialShopMarket7Binding binding_includeSpecialShopMarket7 = SpecialShopMarket7Binding.bind(includeSpecialShopMarket7);

      id = R.id.include_special_shop_market8;
      View includeSpecialShopMarket8 = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialShopMarket8 == null) {
        break missingId;
      }
      SpecialShopMarket8Binding binding_includeSpecialShopMarket8 = SpecialShopMarket8Binding.bind(includeSpecialShopMarket8);

      id = R.id.include_special_shop_market9;
      View includeSpecialShopMarket9 = ViewBindings.findChildViewById(rootView, id);
      if (includeSpecialShopMarket9 == null) {
        break missingId;
      }
      SpecialShopMarket9Binding binding_includeSpecialShopMarket9 = SpecialShopMarket9Binding.bind(includeSpecialShopMarket9);

      // The top bar is found last among the includes and wrapped the same way.
      id = R.id.include_top_bar;
      View includeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTopBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_includeTopBar = CommonTopBarBinding.bind(includeTopBar);

      // The remaining three children are plain views and need no wrapping.
      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.shop_info_framelayout;
      FrameLayout shopInfoFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoFramelayout == null) {
        break missingId;
      }

      id = R.id.top_banner;
      BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root is cast to ConstraintLayout, so a
      // different root type throws here instead.
      return new ActivitySpecialShopBinding((ConstraintLayout) rootView, allGoodsRecycleview,
          backgroundImage, binding_includeLineGray, binding_includeShopGoods,
          binding_includeSpecialDigital, binding_includeSpecialFan, binding_includeSpecialHot,
          binding_includeSpecialJewelry, binding_includeSpecialNew, binding_includeSpecialPopularity,
          binding_includeSpecialRecommend, binding_includeSpecialShopMarket5,
          binding_includeSpecialShopMarket6, binding_includeSpecialShopMarket7,
          binding_includeSpecialShopMarket8, binding_includeSpecialShopMarket9, binding_includeTopBar,
          nestedScrollview, shopInfoFramelayout, topBanner);
    }
    // Turns the failing id into its full resource name for the message, e.g. the
    // include_special_fan name when that section is absent, then throws instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
