/*
 * Binds the category list layout: a background image, a banner pager, a RecyclerView main area,
 * and two included layouts for the category buttons and the search bar. Both inflate overloads
 * load R.layout.activity_shopping_go_categories_list and end in bind, which can also attach to a
 * tree inflated elsewhere. bind looks up each child in a fixed order and wraps each included
 * layout in its own binding as soon as its root is found. The first missing id aborts with a
 * NullPointerException carrying that id's resource name, so no partial binding is ever returned.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 分类列表页面的viewBinding
 */
public final class ActivityShoppingGoCategoriesListBinding implements ViewBinding {

  /**
   * Root ConstraintLayout, exposed through getRoot for setContentView or adding to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景图
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Banner区域
   */
  @NonNull
  public final BannerViewPager categoryBanner;

  /**
   * Binding of the included category buttons layout, built from the view found under
   * fragment_shopping_go_categories_button.
   */
  @NonNull
  public final FragmentShoppingGoCategoriesButtonBinding fragmentShoppingGoCategoriesButton;

  /**
   * Binding of the included search bar layout. Its children are accessed through it, not through
   * fields here.
   */
  @NonNull
  public final FragmentShoppingGoSearchBarBinding fragmentShoppingGoSearchBar;

  @NonNull
  public final RecyclerView mainArea;

  private ActivityShoppingGoCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull BannerViewPager categoryBanner,
      @NonNull FragmentShoppingGoCategoriesButtonBinding fragmentShoppingGoCategoriesButton,
      @NonNull FragmentShoppingGoSearchBarBinding fragmentShoppingGoSearchBar,
      @NonNull RecyclerView mainArea) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.categoryBanner = categoryBanner;
    this.fragmentShoppingGoCategoriesButton = fragmentShoppingGoCategoriesButton;
    this.fragmentShoppingGoSearchBar = fragmentShoppingGoSearchBar;
    this.mainArea = mainArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingGoCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingGoCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is a separate
    // addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_shopping_go_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingGoCategoriesListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the failing id here for the error message.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.category_banner;
      BannerViewPager categoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.fragment_shopping_go_categories_button;
      View fragmentShoppingGoCategoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShoppingGoCategoriesButton == null) {
        break missingId;
      }
      // The include's root is found first and only then bound. A missing include therefore breaks
      // with this layout's id before any inner lookup runs.
      FragmentShoppingGoCategoriesButtonBinding binding_fragmentShoppingGoCategoriesButton = FragmentShoppingGoCategoriesButtonBinding.bind(fragmentShoppingGoCategoriesButton);

      id = R.id.fragment_shopping_go_search_bar;
      View fragmentShoppingGoSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShoppingGoSearchBar == null) {
        break missingId;
      }
      FragmentShoppingGoSearchBarBinding binding_fragmentShoppingGoSearchBar = FragmentShoppingGoSearchBarBinding.bind(fragmentShoppingGoSearchBar);

      id = R.id.main_area;
      RecyclerView mainArea = ViewBindings.findChildViewById(rootView, id);
      if (mainArea == null) {
        break missingId;
      }

      // All five lookups have succeeded. The root is cast to ConstraintLayout, which throws if the
      // layout's root is a different type.
      return new ActivityShoppingGoCategoriesListBinding((ConstraintLayout) rootView,
          backgroundImage, categoryBanner, binding_fragmentShoppingGoCategoriesButton,
          binding_fragmentShoppingGoSearchBar, mainArea);
    }
    // Builds the error from the resource name of the first unmatched id, e.g. the main_area name
    // if the RecyclerView is absent, and throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
