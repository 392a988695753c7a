/*
 * Binds the views of a ServiceActivity's layout to that activity's fields and click methods, and
 * undoes this in unbind. The constructor looks up each view by resource id under one root view and
 * assigns it to an activity field. Clickable views also get a Butter Knife debouncing listener
 * that calls the matching activity method. Each clickable view is kept in a private field of this
 * class so that unbind can detach its listener later. unbind clears the activity's fields and
 * detaches every listener, and it may run only once.
 */
package com.lanlenex.client.ui.module.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, which is how a
   * second unbind is detected.
   */
  private ServiceActivity target;

  /**
   * Each View field below keeps one clicked view so unbind can remove its listener. For the five
   * "more" views this is the only reference, because the activity has no field for them.
   */
  private View view2131297435;

  private View view2131297440;

  private View view2131297446;

  private View view2131296313;

  private View view2131296652;

  private View view2131296507;

  private View view2131296502;

  private View view2131296853;

  private View view2131296556;

  private View view2131296495;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both an activity field and a click listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is missing or
    // the view has another type; the quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBanner'", Banner.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mSecondBannerParent = Utils.findRequiredViewAsType(source, R.id.second_banner_parent, "field 'mSecondBannerParent'", LinearLayout.class);
    target.mSecondBanner = Utils.findRequiredViewAsType(source, R.id.second_banner, "field 'mSecondBanner'", Banner.class);
    // A single lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBackImage' and method 'back'");
    target.mBackImage = Utils.castView(view, R.id.top_back, "field 'mBackImage'", ImageView.class);
    view2131297435 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_close, "field 'mCloseImage' and method 'closeTagList'");
    target.mCloseImage = Utils.castView(view, R.id.top_close, "field 'mCloseImage'", ImageView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTagList();
      }
    });
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.arrow_image, "field 'mArrowImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_search, "field 'mSearchImage' and method 'goSearch'");
    target.mSearchImage = Utils.castView(view, R.id.top_search, "field 'mSearchImage'", ImageView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_text, "field 'mAreaText' and method 'clickArea'");
    target.mAreaText = Utils.castView(view, R.id.area_text, "field 'mAreaText'", TextView.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickArea();
      }
    });
    target.mAreaTab = Utils.findRequiredViewAsType(source, R.id.area_tab, "field 'mAreaTab'", TabLayout.class);
    target.mTopParent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'mTopParent'", RelativeLayout.class);
    target.mAreaParent = Utils.findRequiredViewAsType(source, R.id.area_parent, "field 'mAreaParent'", RelativeLayout.class);
    target.mAreaPager = Utils.findRequiredViewAsType(source, R.id.area_pager, "field 'mAreaPager'", ViewPager.class);
    target.mButtonRecyclerView = Utils.findRequiredViewAsType(source, R.id.button_recycler, "field 'mButtonRecyclerView'", RecyclerView.class);
    // The guide overlay is itself the clickable view, so a tap anywhere on it calls closeGuide.
    view = Utils.findRequiredView(source, R.id.guide_layout, "field 'mGuideLayout' and method 'closeGuide'");
    target.mGuideLayout = Utils.castView(view, R.id.guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGuide();
      }
    });
    // The five "more" views from here on get only a click handler and no activity field; a missing
    // view still throws.
    view = Utils.findRequiredView(source, R.id.eat_more, "method 'goEatProductList'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goEatProductList();
      }
    });
    view = Utils.findRequiredView(source, R.id.drink_more, "method 'goDrinkList'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDrinkList();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_more, "method 'goLineList'");
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLineList();
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_more, "method 'goFeatureList'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeatureList();
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_more, "method 'goDiscountList'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDiscountList();
      }
    });
  }

  /**
   * Call once, on the UI thread; after it the activity's view fields are null, so code that reads
   * them after unbinding must check for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTopBanner = null;
    target.mRootView = null;
    target.mSecondBannerParent = null;
    target.mSecondBanner = null;
    target.mBackImage = null;
    target.mCloseImage = null;
    target.mArrowImage = null;
    target.mSearchImage = null;
    target.mAreaText = null;
    target.mAreaTab = null;
    target.mTopParent = null;
    target.mAreaParent = null;
    target.mAreaPager = null;
    target.mButtonRecyclerView = null;
    target.mGuideLayout = null;

    // Removing each listener matters because every anonymous listener holds the activity; a view
    // that outlived the activity would otherwise keep it reachable.
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
