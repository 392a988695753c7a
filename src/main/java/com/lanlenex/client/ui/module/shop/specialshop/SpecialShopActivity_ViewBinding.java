/*
 * Binds the special-shop screen's views into the activity's fields and wires up click handling.
 * The constructor finds each view by resource id under a source view, stores it on the target
 * activity, and attaches a debouncing listener to nine views that all forward to the activity's
 * viewClick. unbind reverses this: it nulls the activity's view fields and detaches those
 * listeners. It works once per binding and only after the constructor has run.
 */
package com.lanlenex.client.ui.module.shop.specialshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

/**
 * Holds the activity and every clickable view, so that unbind can later release them.
 */
public class SpecialShopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private SpecialShopActivity target;

  /**
   * Kept so that unbind can detach its listener; the same view is also stored in the activity's
   * backButton field.
   */
  private View viewBackButton;

  private View viewDigitalBanner;

  /**
   * The header views get no activity field, so this reference is unbind's only way to remove their
   * listener.
   */
  private View viewNewHeader;

  private View viewRecommendHeader;

  private View viewPopularityBanner;

  private View viewJewelryBanner;

  private View viewPopularityHeader;

  private View viewJewelryHeader;

  private View viewDigitalHeader;

  @UiThread
  public SpecialShopActivity_ViewBinding(SpecialShopActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialShopActivity_ViewBinding(final SpecialShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'backButton' and method 'viewClick'");
    // castView throws if the view it found is not an ImageView.
    target.backButton = Utils.castView(view, R.id.image_view_bar_back, "field 'backButton'", ImageView.class);
    viewBackButton = view;
    // The debouncing listener drops taps that arrive before an earlier click has been released, so
    // a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same viewClick, so that method must tell them apart
        // by the id of v.
        target.viewClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; binding fails if any view
    // below is missing or is of another type.
    target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'topBarTitle'", TextView.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBanner'", Banner.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'recyclerViewHot'", RecyclerView.class);
    target.layoutSpecialHot = Utils.findRequiredViewAsType(source, R.id.layout_special_hot, "field 'layoutSpecialHot'", LinearLayout.class);
    target.newTitle = Utils.findRequiredViewAsType(source, R.id.new_Title, "field 'newTitle'", TextView.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recycler_view_new, "field 'recyclerViewNew'", RecyclerView.class);
    target.layoutSpecialNew = Utils.findRequiredViewAsType(source, R.id.layout_special_new, "field 'layoutSpecialNew'", LinearLayout.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_Title, "field 'recommendTitle'", TextView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_view_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.layoutSpecialRecommend = Utils.findRequiredViewAsType(source, R.id.layout_special_recommend, "field 'layoutSpecialRecommend'", LinearLayout.class);
    target.digitTitle = Utils.findRequiredViewAsType(source, R.id.Digit_Title, "field 'digitTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_special_digital_banner, "field 'imageViewSpecialDigitalBanner' and method 'viewClick'");
    target.imageViewSpecialDigitalBanner = Utils.castView(view, R.id.image_view_special_digital_banner, "field 'imageViewSpecialDigitalBanner'", ImageView.class);
    viewDigitalBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.recyclerViewDigital = Utils.findRequiredViewAsType(source, R.id.recycler_view_digital, "field 'recyclerViewDigital'", RecyclerView.class);
    target.layoutSpecialDigital = Utils.findRequiredViewAsType(source, R.id.layout_special_digital, "field 'layoutSpecialDigital'", LinearLayout.class);
    target.popularTitle = Utils.findRequiredViewAsType(source, R.id.popular_Title, "field 'popularTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_special_popularity_banner, "field 'imageViewSpecialPopularityBanner' and method 'viewClick'");
    target.imageViewSpecialPopularityBanner = Utils.castView(view, R.id.image_view_special_popularity_banner, "field 'imageViewSpecialPopularityBanner'", ImageView.class);
    viewPopularityBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.recyclerViewPopularity = Utils.findRequiredViewAsType(source, R.id.recycler_view_popularity, "field 'recyclerViewPopularity'", RecyclerView.class);
    target.layoutSpecialPopularity = Utils.findRequiredViewAsType(source, R.id.layout_special_popularity, "field 'layoutSpecialPopularity'", LinearLayout.class);
    target.jewelryTitle = Utils.findRequiredViewAsType(source, R.id.jewelry_Title, "field 'jewelryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_special_jewelry_banner, "field 'imageViewSpecialJewelryBanner' and method 'viewClick'");
    target.imageViewSpecialJewelryBanner = Utils.castView(view, R.id.image_view_special_jewelry_banner, "field 'imageViewSpecialJewelryBanner'", ImageView.class);
    viewJewelryBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.recyclerViewJewelry = Utils.findRequiredViewAsType(source, R.id.recycler_view_jewelry, "field 'recyclerViewJewelry'", RecyclerView.class);
    target.layoutSpecialJewelry = Utils.findRequiredViewAsType(source, R.id.layout_special_jewelry, "field 'layoutSpecialJewelry'", LinearLayout.class);
    // The five section headers are bound only for clicks; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.layout_special_new_header, "method 'viewClick'");
    viewNewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_recommend_header, "method 'viewClick'");
    viewRecommendHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_digital_header, "method 'viewClick'");
    viewDigitalHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_popularity_header, "method 'viewClick'");
    viewPopularityHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_special_jewelry_header, "method 'viewClick'");
    viewJewelryHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialShopActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the activity no longer holds its views after unbinding.
    target.backButton = null;
    target.topBarTitle = null;
    target.mTopBanner = null;
    target.recyclerViewHot = null;
    target.layoutSpecialHot = null;
    target.newTitle = null;
    target.recyclerViewNew = null;
    target.layoutSpecialNew = null;
    target.recommendTitle = null;
    target.recyclerViewRecommend = null;
    target.layoutSpecialRecommend = null;
    target.digitTitle = null;
    target.imageViewSpecialDigitalBanner = null;
    target.recyclerViewDigital = null;
    target.layoutSpecialDigital = null;
    target.popularTitle = null;
    target.imageViewSpecialPopularityBanner = null;
    target.recyclerViewPopularity = null;
    target.layoutSpecialPopularity = null;
    target.jewelryTitle = null;
    target.imageViewSpecialJewelryBanner = null;
    target.recyclerViewJewelry = null;
    target.layoutSpecialJewelry = null;

    // Each anonymous listener captures target, so leaving them attached would keep the activity
    // reachable from its views.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewDigitalBanner.setOnClickListener(null);
    viewDigitalBanner = null;
    viewPopularityBanner.setOnClickListener(null);
    viewPopularityBanner = null;
    viewJewelryBanner.setOnClickListener(null);
    viewJewelryBanner = null;
    viewNewHeader.setOnClickListener(null);
    viewNewHeader = null;
    viewRecommendHeader.setOnClickListener(null);
    viewRecommendHeader = null;
    viewDigitalHeader.setOnClickListener(null);
    viewDigitalHeader = null;
    viewPopularityHeader.setOnClickListener(null);
    viewPopularityHeader = null;
    viewJewelryHeader.setOnClickListener(null);
    viewJewelryHeader = null;
  }
}
