/*
 * Connects the activity_shop layout to typed fields: two badge ImageViews, a BannerViewPager, the
 * main_area RecyclerView, three LinearLayouts and three nested bindings for the bottom_bar,
 * fragment_loadpage_loading and shop_top children. Both inflate methods inflate the layout and
 * pass its root to bind. bind walks the ten ids in a fixed order and wraps each nested child in
 * its own binding class as soon as it is found. It ends either in the private constructor with all
 * ten values or in a NullPointerException naming the first id that had no view.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 数据绑定管理类
 * 包含组件: ImageView badge_cart、ImageView badge_news、FragmentShopBottomBinding bottom_bar、FragmentLoadpageLoadingBinding fragment_loadpage_loading、BannerViewPager images、RecyclerView main_area、LinearLayout menu_area、LinearLayout menu_cart、LinearLayout menu_news、FragmentShopTopBinding shop_top
 */
public final class ActivityShopBinding implements ViewBinding {
    // Layout - 根布局
    @NonNull
    private final ConstraintLayout rootView;

    // Widget - ImageView
    @NonNull
    public final ImageView badgeCart;

    /**
     * Found by the badge_news id, right after badgeCart. Like it, this view is required for bind
     * to succeed.
     */
    @NonNull
    public final ImageView badgeNews;

    // Widget - FragmentShopBottomBinding
    @NonNull
    public final FragmentShopBottomBinding bottomBar;

    // Widget - FragmentLoadpageLoadingBinding
    @NonNull
    public final FragmentLoadpageLoadingBinding fragmentLoadpageLoading;

    // Widget - BannerViewPager
    @NonNull
    public final BannerViewPager images;

    // Widget - RecyclerView
    @NonNull
    public final RecyclerView mainArea;

    // Widget - LinearLayout
    @NonNull
    public final LinearLayout menuArea;

    // Widget - LinearLayout
    @NonNull
    public final LinearLayout menuCart;

    // Widget - LinearLayout
    @NonNull
    public final LinearLayout menuNews;

    // Widget - FragmentShopTopBinding
    @NonNull
    public final FragmentShopTopBinding shopTop;

    /**
     * The three nested children arrive here already wrapped in their binding types, not as raw
     * views, and the fields keep those wrappers.
     */
    private ActivityShopBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView badgeCart,
                                @NonNull ImageView badgeNews,
                                @NonNull FragmentShopBottomBinding bottomBar,
                                @NonNull FragmentLoadpageLoadingBinding fragmentLoadpageLoading,
                                @NonNull BannerViewPager images,
                                @NonNull RecyclerView mainArea,
                                @NonNull LinearLayout menuArea,
                                @NonNull LinearLayout menuCart,
                                @NonNull LinearLayout menuNews,
                                @NonNull FragmentShopTopBinding shopTop) {
        this.rootView = rootView;
        this.badgeCart = badgeCart;
        this.badgeNews = badgeNews;
        this.bottomBar = bottomBar;
        this.fragmentLoadpageLoading = fragmentLoadpageLoading;
        this.images = images;
        this.mainArea = mainArea;
        this.menuArea = menuArea;
        this.menuCart = menuCart;
        this.menuNews = menuNews;
        this.shopTop = shopTop;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the root carries no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is told not to attach. The explicit addView afterwards does that when
        // asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ActivityShopBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break from any check leaves it at the missing
        // view's id.
        missingId:
        {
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
            // Each nested binding is created immediately after its view is found. An exception
            // from one of these bind calls is therefore raised before the remaining ids are
            // checked.
            FragmentShopBottomBinding binding_bottomBar = FragmentShopBottomBinding.bind(bottomBar);
            id = R.id.fragment_loadpage_loading;
            View fragmentLoadpageLoading = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLoadpageLoading == null) {
                break missingId;
            }
            FragmentLoadpageLoadingBinding binding_fragmentLoadpageLoading = FragmentLoadpageLoadingBinding.bind(fragmentLoadpageLoading);
            id = R.id.images;
            BannerViewPager images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }
            id = R.id.main_area;
            RecyclerView mainArea = ViewBindings.findChildViewById(rootView, id);
            if (mainArea == null) {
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
            id = R.id.shop_top;
            View shopTop = ViewBindings.findChildViewById(rootView, id);
            if (shopTop == null) {
                break missingId;
            }
            FragmentShopTopBinding binding_shopTop = FragmentShopTopBinding.bind(shopTop);
            // The root is cast to ConstraintLayout. A different root type fails here with a
            // ClassCastException, after all ten lookups have succeeded.
            return new ActivityShopBinding((ConstraintLayout) rootView, badgeCart, badgeNews, binding_bottomBar,
                    binding_fragmentLoadpageLoading, images, mainArea, menuArea, menuCart, menuNews,
                    binding_shopTop);
        }
        // For example, if every view up to menu_cart exists but menu_news does not, id was last
        // set to menu_news, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
