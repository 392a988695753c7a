/*
 * Binds the special page fragment's views to its fields and click handlers, and later undoes that
 * binding. The constructor looks up each required view under source by id and stores it in the
 * matching field of target. For each clickable view it also keeps the view in a private field and
 * attaches a debounced listener that calls target.onViewClicked or target.goSearch. unbind
 * reverses this once: it clears every field the constructor set on target and removes every
 * listener it attached, using those kept view references.
 */
package com.lanlenex.client.ui.module.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

/**
 * Holds the fragment being bound plus the clickable views, so that unbind can clear the fields and
 * listeners set up here.
 */
public class SpecialFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private SpecialFragment target;

  /**
   * These ten fields keep the views that received click listeners, so unbind can detach them. Only
   * three of them, the banner image views, also have a field on target. The search text and the
   * six header layouts are reachable only from here.
   */
  private View view2131297535;

  private View view2131297306;

  private View view2131297652;

  private View view2131297211;

  private View view2131297303;

  private View view2131297450;

  private View view2131297304;

  private View view2131297208;

  private View view2131297214;

  private View view2131297210;

  @UiThread
  public SpecialFragment_ViewBinding(final SpecialFragment target, View source) {
    this.target = target;

    // Scratch variable for the views that need both a field on target and a click listener.
    View view;
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.top_space, "field 'topSpace'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBanner'", Banner.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'recyclerViewHot'", RecyclerView.class);
    target.layoutSpecialHot = Utils.findRequiredViewAsType(source, R.id.layout_special_hot, "field 'layoutSpecialHot'", LinearLayout.class);
    target.recyclerViewFan = Utils.findRequiredViewAsType(source, R.id.recycler_view_fan, "field 'recyclerViewFan'", RecyclerView.class);
    target.layoutSpecialFan = Utils.findRequiredViewAsType(source, R.id.layout_special_fan, "field 'layoutSpecialFan'", LinearLayout.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recycler_view_new, "field 'recyclerViewNew'", RecyclerView.class);
    target.layoutSpecialNew = Utils.findRequiredViewAsType(source, R.id.layout_special_new, "field 'layoutSpecialNew'", LinearLayout.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_view_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.layoutSpecialRecommend = Utils.findRequiredViewAsType(source, R.id.layout_special_recommend, "field 'layoutSpecialRecommend'", LinearLayout.class);
    // The view is fetched as a plain View first because the same object is both cast into an
    // ImageView field and given a listener, which is why the description names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.image_view_special_digital_banner, "field 'imageViewSpecialDigitalBanner' and method 'onViewClicked'");
    target.imageViewSpecialDigitalBanner = Utils.castView(view, R.id.image_view_special_digital_banner, "field 'imageViewSpecialDigitalBanner'", ImageView.class);
    view2131297535 = view;
    // Every listener except the search one forwards to the same target.onViewClicked, so that
    // method must tell sources apart by p0's id. The debouncing listener drops a click that
    // arrives before the previous one has been re-enabled, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewDigital = Utils.findRequiredViewAsType(source, R.id.recycler_view_digital, "field 'recyclerViewDigital'", RecyclerView.class);
    target.layoutSpecialDigital = Utils.findRequiredViewAsType(source, R.id.layout_special_digital, "field 'layoutSpecialDigital'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_special_popularity_banner, "field 'imageViewSpecialPopularityBanner' and method 'onViewClicked'");
    target.imageViewSpecialPopularityBanner = Utils.castView(view, R.id.image_view_special_popularity_banner, "field 'imageViewSpecialPopularityBanner'", ImageView.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewPopularity = Utils.findRequiredViewAsType(source, R.id.recycler_view_popularity, "field 'recyclerViewPopularity'", RecyclerView.class);
    target.layoutSpecialPopularity = Utils.findRequiredViewAsType(source, R.id.layout_special_popularity, "field 'layoutSpecialPopularity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_special_jewelry_banner, "field 'imageViewSpecialJewelryBanner' and method 'onViewClicked'");
    target.imageViewSpecialJewelryBanner = Utils.castView(view, R.id.image_view_special_jewelry_banner, "field 'imageViewSpecialJewelryBanner'", ImageView.class);
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewJewelry = Utils.findRequiredViewAsType(source, R.id.recycler_view_jewelry, "field 'recyclerViewJewelry'", RecyclerView.class);
    target.layoutSpecialJewelry = Utils.findRequiredViewAsType(source, R.id.layout_special_jewelry, "field 'layoutSpecialJewelry'", LinearLayout.class);
    // The search text gets only a listener and no field on target. goSearch takes no argument, so
    // the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.text_view_search, "method 'goSearch'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    // The section header layouts get only listeners, all routed to onViewClicked alongside the
    // banner images.
    view = Utils.findRequiredView(source, R.id.layout_special_fan_header, "method 'onViewClicked'");
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_new_header, "method 'onViewClicked'");
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_recommend_header, "method 'onViewClicked'");
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_digital_header, "method 'onViewClicked'");
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_popularity_header, "method 'onViewClicked'");
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_jewelry_header, "method 'onViewClicked'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is read into a local and cleared before any other work, so a repeated call
    // throws "Bindings already cleared" instead of running the cleanup twice.
    SpecialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds references to the bound views, and any
    // later use of these fields from the fragment sees null.
    target.topSpace = null;
    target.mRefreshLayout = null;
    target.mTopBanner = null;
    target.recyclerViewHot = null;
    target.layoutSpecialHot = null;
    target.recyclerViewFan = null;
    target.layoutSpecialFan = null;
    target.recyclerViewNew = null;
    target.layoutSpecialNew = null;
    target.recyclerViewRecommend = null;
    target.layoutSpecialRecommend = null;
    target.imageViewSpecialDigitalBanner = null;
    target.recyclerViewDigital = null;
    target.layoutSpecialDigital = null;
    target.imageViewSpecialPopularityBanner = null;
    target.recyclerViewPopularity = null;
    target.layoutSpecialPopularity = null;
    target.imageViewSpecialJewelryBanner = null;
    target.recyclerViewJewelry = null;
    target.layoutSpecialJewelry = null;

    // Each anonymous listener captures target. A listener must be removed before its view
    // reference is dropped, otherwise the view would keep the fragment reachable through its
    // listener.
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
