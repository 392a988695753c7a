/*
 * Collects the twenty-one views of the activity_product layout into one object whose root is a
 * RelativeLayout. Thirteen ids map to plain widgets, among them a BannerViewPager, a
 * NestedScrollView, a RadioGroup with two RadioButtons and a WebView. The other eight point at
 * included sub-layouts, and bind wraps each of those views at once in the matching binding's bind.
 * inflate produces the view tree, and bind fills every field, failing on the first id it cannot
 * find; after construction no field changes.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityProductBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so the layout's top element must be one. If it
   * is not, the ClassCastException comes from the final constructor call, after every lookup has
   * already passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeCart;

  @NonNull
  public final ImageView badgeNews;

  /**
   * Only the FragmentProductBottomBinding is kept; the raw View that bind found at bottom_bar is
   * stored in no field.
   */
  @NonNull
  public final FragmentProductBottomBinding bottomBar;

  /**
   * Like the other fragment* fields, this is a sub-binding built from the view with the matching
   * id, so that sub-layout's views are reached through it.
   */
  @NonNull
  public final FragmentLoadpageLoadingBinding fragmentLoadpageLoading;

  @NonNull
  public final FragmentProductEvaluationBinding fragmentProductEvaluation;

  @NonNull
  public final FragmentProductHotBinding fragmentProductHot;

  @NonNull
  public final FragmentProductInformationBinding fragmentProductInformation;

  @NonNull
  public final FragmentProductInformationViewBinding fragmentProductInformationView;

  @NonNull
  public final FragmentProductShopBinding fragmentProductShop;

  /**
   * findChildViewById's generic result is assigned straight to this type. A view of another class
   * at images therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final BannerViewPager images;

  @NonNull
  public final LinearLayout informationArea;

  @NonNull
  public final LinearLayout menuArea;

  @NonNull
  public final LinearLayout menuCart;

  @NonNull
  public final LinearLayout menuNews;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView noticeImageView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final FragmentProductTopBinding topBar;

  @NonNull
  public final WebView webView;

  /**
   * Private and reached only from bind, after all twenty-one lookups have returned non-null views
   * and the eight sub-bindings have been built.
   */
  private ActivityProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeCart,
      @NonNull ImageView badgeNews, @NonNull FragmentProductBottomBinding bottomBar,
      @NonNull FragmentLoadpageLoadingBinding fragmentLoadpageLoading,
      @NonNull FragmentProductEvaluationBinding fragmentProductEvaluation,
      @NonNull FragmentProductHotBinding fragmentProductHot,
      @NonNull FragmentProductInformationBinding fragmentProductInformation,
      @NonNull FragmentProductInformationViewBinding fragmentProductInformationView,
      @NonNull FragmentProductShopBinding fragmentProductShop, @NonNull BannerViewPager images,
      @NonNull LinearLayout informationArea, @NonNull LinearLayout menuArea,
      @NonNull LinearLayout menuCart, @NonNull LinearLayout menuNews,
      @NonNull NestedScrollView nestedScroll, @NonNull ImageView noticeImageView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radiogroup,
      @NonNull FragmentProductTopBinding topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.badgeCart = badgeCart;
    this.badgeNews = badgeNews;
    this.bottomBar = bottomBar;
    this.fragmentLoadpageLoading = fragmentLoadpageLoading;
    this.fragmentProductEvaluation = fragmentProductEvaluation;
    this.fragmentProductHot = fragmentProductHot;
    this.fragmentProductInformation = fragmentProductInformation;
    this.fragmentProductInformationView = fragmentProductInformationView;
    this.fragmentProductShop = fragmentProductShop;
    this.images = images;
    this.informationArea = informationArea;
    this.menuArea = menuArea;
    this.menuCart = menuCart;
    this.menuNews = menuNews;
    this.nestedScroll = nestedScroll;
    this.noticeImageView = noticeImageView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radiogroup = radiogroup;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without layout params from a
   * container.
   */
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate keeps attaching under this method's control. The
   * parent only shapes layout params, and addView runs only when attachToParent is true, at which
   * point parent must not be null.
   */
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup in the order below, and a null result breaks out of the labeled
   * block to the throw at the end. For each included layout, it calls that layout's bind on the
   * found view straight away, so an exception there stops the scan before later ids. Example: with
   * bottom_bar present but fragment_loadpage_loading absent, FragmentProductBottomBinding.bind has
   * already run, and id equals R.id.fragment_loadpage_loading at the break, so the message names
   * it.
   */
  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.badge_cart;
      ImageView badgeCart = ViewBindings.findChildViewById(rootView, id);
      if (badgeCart == null) {
        break missingId;
      }

      id = R.id.badge_news;
      ImageView badgeNews = ViewBindings.findChildViewById(rootView, id);
      if (badgeNews == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The sub-binding replaces the bare View in the final constructor call, and it exists before
      // any later id is checked.
      FragmentProductBottomBinding binding_bottomBar = FragmentProductBottomBinding.bind(bottomBar);

      id = R.id.fragment_loadpage_loading;
      View fragmentLoadpageLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadpageLoading == null) {
        break missingId;
      }
      FragmentLoadpageLoadingBinding binding_fragmentLoadpageLoading = FragmentLoadpageLoadingBinding.bind(fragmentLoadpageLoading);

      id = R.id.fragment_product_evaluation;
      View fragmentProductEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductEvaluation == null) {
        break missingId;
      }
      FragmentProductEvaluationBinding binding_fragmentProductEvaluation = FragmentProductEvaluationBinding.bind(fragmentProductEvaluation);

      id = R.id.fragment_product_hot;
      View fragmentProductHot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductHot == null) {
        break missingId;
      }
      FragmentProductHotBinding binding_fragmentProductHot = FragmentProductHotBinding.bind(fragmentProductHot);

      id = R.id.fragment_product_information;
      View fragmentProductInformation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductInformation == null) {
        break missingId;
      }
      FragmentProductInformationBinding binding_fragmentProductInformation = FragmentProductInformationBinding.bind(fragmentProductInformation);

      id = R.id.fragment_product_information_view;
      View fragmentProductInformationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductInformationView == null) {
        break missingId;
      }
      FragmentProductInformationViewBinding binding_fragmentProductInformationView = FragmentProductInformationViewBinding.bind(fragmentProductInformationView);

      id = R.id.fragment_product_shop;
      View fragmentProductShop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductShop == null) {
        break missingId;
      }
      FragmentProductShopBinding binding_fragmentProductShop = FragmentProductShopBinding.bind(fragmentProductShop);

      id = R.id.images;
      BannerViewPager images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.information_area;
      LinearLayout informationArea = ViewBindings.findChildViewById(rootView, id);
      if (informationArea == null) {
        break missingId;
      }

      id = R.id.menu_area;
      LinearLayout menuArea = ViewBindings.findChildViewById(rootView, id);
      if (menuArea == null) {
        break missingId;
      }

      id = R.id.menu_cart;
      LinearLayout menuCart = ViewBindings.findChildViewById(rootView, id);
      if (menuCart == null) {
        break missingId;
      }

      id = R.id.menu_news;
      LinearLayout menuNews = ViewBindings.findChildViewById(rootView, id);
      if (menuNews == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.notice_image_view;
      ImageView noticeImageView = ViewBindings.findChildViewById(rootView, id);
      if (noticeImageView == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Ids are checked in the order written, with top_bar near the end, not in screen order. That
      // order decides which id is reported when several are missing, since only the first one
      // found absent is named.
      FragmentProductTopBinding binding_topBar = FragmentProductTopBinding.bind(topBar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every local is non-null by now, so the cast to RelativeLayout is the only step left that
      // can still fail.
      return new ActivityProductBinding((RelativeLayout) rootView, badgeCart, badgeNews,
          binding_bottomBar, binding_fragmentLoadpageLoading, binding_fragmentProductEvaluation,
          binding_fragmentProductHot, binding_fragmentProductInformation,
          binding_fragmentProductInformationView, binding_fragmentProductShop, images,
          informationArea, menuArea, menuCart, menuNews, nestedScroll, noticeImageView, radio1,
          radio2, radiogroup, binding_topBar, webView);
    }
    // Turns the numeric id into a full resource name, such as package:id/web_view, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
