// ButterKnife view binding for ShoppingActivity, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.telmevel.e_carry.R;
import com.rd.PageIndicatorView;

/**
 * Wires a ShoppingActivity to its layout: nine views send clicks to onViewClicked, two of which
 * are also fields, and eighteen more views only fill fields. unbind reverses all of it.
 */
public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  /**
   * Each stored view below is one that received a click listener, kept so unbind can remove it.
   */
  private View viewImageViewBarBack;

  /**
   * This is stored for the second right-hand bar image, which is also a field; unbind uses this
   * copy, not the field, to remove the listener.
   */
  private View viewImageViewBarRightFirst;

  private View viewImageViewBarRightSecond;

  private View viewGoMoregood;

  private View viewRecommendLeft;

  private View viewRecommendRight;

  private View viewGoodMore;

  private View viewMenuCart;

  private View viewMenuNews;

  /**
   * The activity form looks views up from the window's decor view, which holds the content after
   * setContentView.
   */
  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread; any required id missing from source throws, naming the field or
   * method in the description.
   */
  @UiThread
  public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
    this.target = target;

    View view;
    // The back image only gets a click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    viewImageViewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine handlers pass the clicked view to the same onViewClicked, which has to tell
        // them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // The two right-hand bar images are looked up once and used both as fields and as click
    // targets.
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage' and method 'onViewClicked'");
    target.mTopBarFirstImage = Utils.castView(view, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
    viewImageViewBarRightFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_second, "field 'mTopBarSecondImage' and method 'onViewClicked'");
    target.mTopBarSecondImage = Utils.castView(view, R.id.image_view_bar_right_second, "field 'mTopBarSecondImage'", ImageView.class);
    viewImageViewBarRightSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to menu_news the views are click-only, stored just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.go_moreGood, "method 'onViewClicked'");
    viewGoMoregood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_left, "method 'onViewClicked'");
    viewRecommendLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_right, "method 'onViewClicked'");
    viewRecommendRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_more, "method 'onViewClicked'");
    viewGoodMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clickable menu entries are menu_cart and menu_news; their badge images are separate ids
    // bound to fields further down.
    view = Utils.findRequiredView(source, R.id.menu_cart, "method 'onViewClicked'");
    viewMenuCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_news, "method 'onViewClicked'");
    viewMenuNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are field-only lookups that find and cast in one step, failing if the view is not
    // of the stated type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The banner pager and its indicator are separate views, and this binding does not link them.
    target.topBannerViewPager = Utils.findRequiredViewAsType(source, R.id.top_banner_view_pager, "field 'topBannerViewPager'", ViewPager.class);
    target.topBannerIndicator = Utils.findRequiredViewAsType(source, R.id.top_banner_indicator, "field 'topBannerIndicator'", PageIndicatorView.class);
    target.buttonRecyclerView = Utils.findRequiredViewAsType(source, R.id.button_recycler, "field 'buttonRecyclerView'", RecyclerView.class);
    target.menuArea = Utils.findRequiredViewAsType(source, R.id.menu_area, "field 'menuArea'", LinearLayout.class);
    target.menuNewsImg = Utils.findRequiredViewAsType(source, R.id.badge_news, "field 'menuNewsImg'", ImageView.class);
    target.menuCartImg = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'menuCartImg'", ImageView.class);
    target.recommendArea = Utils.findRequiredViewAsType(source, R.id.recommend_area, "field 'recommendArea'", LinearLayout.class);
    target.recommendViewPager = Utils.findRequiredViewAsType(source, R.id.recommend_view_pager, "field 'recommendViewPager'", ViewPager.class);
    target.goodArea = Utils.findRequiredViewAsType(source, R.id.good_area, "field 'goodArea'", LinearLayout.class);
    target.goodViewPager = Utils.findRequiredViewAsType(source, R.id.good_view_pager, "field 'goodViewPager'", ViewPager.class);
    // The field and id keep the goodIndicaror spelling, so renaming either side alone breaks the
    // binding.
    target.goodIndicaror = Utils.findRequiredViewAsType(source, R.id.good_indicaror, "field 'goodIndicaror'", PageIndicatorView.class);
    target.souvenirBanner = Utils.findRequiredViewAsType(source, R.id.souvenir_banner, "field 'souvenirBanner'", ImageView.class);
    target.souvenirRecyclerView = Utils.findRequiredViewAsType(source, R.id.souvenir_recycler_view, "field 'souvenirRecyclerView'", RecyclerView.class);
    target.firstBanner = Utils.findRequiredViewAsType(source, R.id.first_banner, "field 'firstBanner'", ImageView.class);
    target.firstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recycler_view, "field 'firstRecyclerView'", RecyclerView.class);
  }

  /**
   * Call this once the activity's views are done with; overriding subclasses must call it, and a
   * second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above guards every later call.
    this.target = null;

    // Each of the twenty fields set in the constructor is nulled, two of them the bar images that
    // also had listeners.
    target.mRootView = null;
    target.mTitleText = null;
    target.mTopBarFirstImage = null;
    target.mTopBarSecondImage = null;
    target.mRefreshLayout = null;
    target.topBannerViewPager = null;
    target.topBannerIndicator = null;
    target.buttonRecyclerView = null;
    target.menuArea = null;
    target.menuNewsImg = null;
    target.menuCartImg = null;
    target.recommendArea = null;
    target.recommendViewPager = null;
    target.goodArea = null;
    target.goodViewPager = null;
    target.goodIndicaror = null;
    target.souvenirBanner = null;
    target.souvenirRecyclerView = null;
    target.firstBanner = null;
    target.firstRecyclerView = null;

    // Listeners are removed from all nine stored views, since the anonymous listeners hold the
    // activity through the captured target.
    viewImageViewBarBack.setOnClickListener(null);
    viewImageViewBarBack = null;
    viewImageViewBarRightFirst.setOnClickListener(null);
    viewImageViewBarRightFirst = null;
    viewImageViewBarRightSecond.setOnClickListener(null);
    viewImageViewBarRightSecond = null;
    viewGoMoregood.setOnClickListener(null);
    viewGoMoregood = null;
    viewRecommendLeft.setOnClickListener(null);
    viewRecommendLeft = null;
    viewRecommendRight.setOnClickListener(null);
    viewRecommendRight = null;
    viewGoodMore.setOnClickListener(null);
    viewGoodMore = null;
    viewMenuCart.setOnClickListener(null);
    viewMenuCart = null;
    viewMenuNews.setOnClickListener(null);
    // After this the binding holds nothing, so it can be dropped.
    viewMenuNews = null;
  }
}
