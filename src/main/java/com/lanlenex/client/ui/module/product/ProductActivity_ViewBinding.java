/*
 * Connects the views of the product screen's layout to fields of ProductActivity, routes clicks
 * from fifteen controls to its single onViewClicked method, and undoes both on unbind. The
 * constructor looks up each view by resource id under a root view, casts it to the field's
 * declared type and stores it on the activity. Clickable controls get a debouncing listener that
 * passes the clicked View along, so onViewClicked has to tell the controls apart by id. The
 * clickable views are also kept in fields here so unbind can detach their listeners. Binding must
 * run on the main thread after the layout exists, and unbind may run only once.
 */
package com.lanlenex.client.ui.module.product;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

/**
 * Unbinder lets the activity hold this object as a plain handle and release every binding with one
 * unbind call, typically when it is destroyed.
 */
public class ProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value to detect a second call and
   * reject it.
   */
  private ProductActivity target;

  /**
   * This field and the fourteen View fields after it hold only the views that got a click
   * listener. Several of them have no matching field on the activity, so this binding is the only
   * place that can later clear their listeners.
   */
  private View bulletins2View;

  private View topMoreView;

  private View topBackView;

  private View topShareView;

  private View bulletins1View;

  private View evaluationMoreView;

  private View shopGoView;

  private View bottomOnlineView;

  private View bottomShopView;

  private View bottomCollectView;

  private View bottomBuyView;

  private View bottomAddView;

  private View menuNewsView;

  private View menuCartView;

  private View productCollectView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found. setContentView must already have run, or the required lookups below fail.
   */
  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing from the layout under source, or has an
   * incompatible type, ButterKnife throws an exception whose message includes the quoted
   * description string. The first broken id therefore stops the constructor part way, leaving
   * later fields unset.
   */
  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its only job is to carry the found view into the
    // cast, the stored field and the listener registration.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step. Changing
    // a field's type on the activity needs the same change to the class argument here, or the cast
    // fails at runtime.
    target.loadArea = Utils.findRequiredViewAsType(source, R.id.load_area, "field 'loadArea'", ConstraintLayout.class);
    target.topSearchSpace = Utils.findRequiredViewAsType(source, R.id.top_search_space, "field 'topSearchSpace'", LinearLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.priceNt = Utils.findRequiredViewAsType(source, R.id.price_nt, "field 'priceNt'", TextView.class);
    target.priceNtText = Utils.findRequiredViewAsType(source, R.id.price_nt_text, "field 'priceNtText'", TextView.class);
    target.priceCh = Utils.findRequiredViewAsType(source, R.id.price_ch, "field 'priceCh'", TextView.class);
    target.priceChText = Utils.findRequiredViewAsType(source, R.id.price_ch_text, "field 'priceChText'", TextView.class);
    target.offPrice = Utils.findRequiredViewAsType(source, R.id.off_price, "field 'offPrice'", TextView.class);
    target.offPriceNt = Utils.findRequiredViewAsType(source, R.id.off_price_nt, "field 'offPriceNt'", TextView.class);
    target.offPriceNtText = Utils.findRequiredViewAsType(source, R.id.off_price_nt_text, "field 'offPriceNtText'", TextView.class);
    target.offPriceCh = Utils.findRequiredViewAsType(source, R.id.off_price_ch, "field 'offPriceCh'", TextView.class);
    target.offPriceChText = Utils.findRequiredViewAsType(source, R.id.off_price_ch_text, "field 'offPriceChText'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productCollectImage = Utils.findRequiredViewAsType(source, R.id.product_collect_image, "field 'productCollectImage'", ImageView.class);
    target.productCollectText = Utils.findRequiredViewAsType(source, R.id.product_collect_text, "field 'productCollectText'", TextView.class);
    target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
    target.bulletins1Text = Utils.findRequiredViewAsType(source, R.id.bulletins_1_text, "field 'bulletins1Text'", TextView.class);
    target.bulletins2Text = Utils.findRequiredViewAsType(source, R.id.bulletins_2_text, "field 'bulletins2Text'", TextView.class);
    // The description names both a field and a method because bulletins_2 is stored on the
    // activity and also wired for clicks. It is found untyped first, so the same View can be cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.bulletins_2, "field 'bulletins2' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and reports the field name if the layout
    // declares a different widget for this id.
    target.bulletins2 = Utils.castView(view, R.id.bulletins_2, "field 'bulletins2'", LinearLayout.class);
    // Kept so unbind can remove the listener. Nulling target.bulletins2 alone would leave the
    // anonymous listener, and with it the activity, reachable from the view.
    bulletins2View = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread resets its
    // enabled flag. That flag is shared by every such listener, so a tap on one control can
    // swallow a near-simultaneous tap on any other control in this screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the tapped view, so adding a clickable id
        // here also needs a matching branch on the view id in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.bulletinsArea = Utils.findRequiredViewAsType(source, R.id.bulletins_area, "field 'bulletinsArea'", LinearLayout.class);
    target.evaluationCount = Utils.findRequiredViewAsType(source, R.id.evaluation_count, "field 'evaluationCount'", TextView.class);
    target.recyclerViewEvaluation = Utils.findRequiredViewAsType(source, R.id.recycler_view_evaluation, "field 'recyclerViewEvaluation'", RecyclerView.class);
    target.evaluationArea = Utils.findRequiredViewAsType(source, R.id.evaluation_area, "field 'evaluationArea'", LinearLayout.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopFractionArea = Utils.findRequiredViewAsType(source, R.id.shop_fraction_area, "field 'shopFractionArea'", LinearLayout.class);
    target.shopFraction = Utils.findRequiredViewAsType(source, R.id.shop_fraction, "field 'shopFraction'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.hotArea = Utils.findRequiredViewAsType(source, R.id.hot_area, "field 'hotArea'", LinearLayout.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot, "field 'recyclerViewHot'", RecyclerView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.textViewBrand = Utils.findRequiredViewAsType(source, R.id.text_view_brand, "field 'textViewBrand'", TextView.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", LinearLayout.class);
    target.textViewInfoProductName = Utils.findRequiredViewAsType(source, R.id.text_view_info_product_name, "field 'textViewInfoProductName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.textViewTotalWeight = Utils.findRequiredViewAsType(source, R.id.text_view_totalWeight, "field 'textViewTotalWeight'", TextView.class);
    target.layoutTotalWeight = Utils.findRequiredViewAsType(source, R.id.layout_totalWeight, "field 'layoutTotalWeight'", LinearLayout.class);
    target.textViewNetWeight = Utils.findRequiredViewAsType(source, R.id.text_view_netWeight, "field 'textViewNetWeight'", TextView.class);
    target.layoutNetWeight = Utils.findRequiredViewAsType(source, R.id.layout_netWeight, "field 'layoutNetWeight'", LinearLayout.class);
    target.textViewIngredient = Utils.findRequiredViewAsType(source, R.id.text_view_ingredient, "field 'textViewIngredient'", TextView.class);
    target.layoutIngredient = Utils.findRequiredViewAsType(source, R.id.layout_ingredient, "field 'layoutIngredient'", LinearLayout.class);
    target.textViewPeriod = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'textViewPeriod'", TextView.class);
    target.layoutPeriod = Utils.findRequiredViewAsType(source, R.id.layout_period, "field 'layoutPeriod'", LinearLayout.class);
    target.textViewRemark = Utils.findRequiredViewAsType(source, R.id.text_view_remark, "field 'textViewRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.informationArea = Utils.findRequiredViewAsType(source, R.id.information_area, "field 'informationArea'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.noticeImageView = Utils.findRequiredViewAsType(source, R.id.notice_image_view, "field 'noticeImageView'", ImageView.class);
    target.bottomCollectImage = Utils.findRequiredViewAsType(source, R.id.bottom_collect_image, "field 'bottomCollectImage'", ImageView.class);
    target.bottomCollectText = Utils.findRequiredViewAsType(source, R.id.bottom_collect_text, "field 'bottomCollectText'", TextView.class);
    // top_more follows the same pattern as bulletins_2: it is both an activity field and a click
    // source, so it is found untyped, cast, kept and given a listener.
    view = Utils.findRequiredView(source, R.id.top_more, "field 'topMore' and method 'onViewClicked'");
    target.topMore = Utils.castView(view, R.id.top_more, "field 'topMore'", LinearLayout.class);
    topMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener; the activity only reads or changes these views, such
    // as the two badge images.
    target.badgeNews = Utils.findRequiredViewAsType(source, R.id.badge_news, "field 'badgeNews'", ImageView.class);
    target.badgeCart = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'badgeCart'", ImageView.class);
    target.menuArea = Utils.findRequiredViewAsType(source, R.id.menu_area, "field 'menuArea'", LinearLayout.class);
    // top_back and the remaining click targets exist only to receive clicks. Their description
    // names just the method, and the View is held only in this binding's field, never on the
    // activity.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as top_back; onViewClicked receives the top_share view and tells it apart by its
    // id.
    view = Utils.findRequiredView(source, R.id.top_share, "method 'onViewClicked'");
    topShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bulletins_1 is clickable here, while its text bulletins1Text is bound separately above; only
    // the container receives taps.
    view = Utils.findRequiredView(source, R.id.bulletins_1, "method 'onViewClicked'");
    bulletins1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation_more, "method 'onViewClicked'");
    evaluationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_go, "method 'onViewClicked'");
    shopGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_online, "method 'onViewClicked'");
    bottomOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_shop, "method 'onViewClicked'");
    bottomShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottom_collect and product_collect (bound last) are two separate click sources. The
    // activity's handler decides what each one does.
    view = Utils.findRequiredView(source, R.id.bottom_collect, "method 'onViewClicked'");
    bottomCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_buy, "method 'onViewClicked'");
    bottomBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_add, "method 'onViewClicked'");
    bottomAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menu_news and menu_cart are clickable. The badge images badgeNews and badgeCart bound
    // earlier are separate views that only display indicators.
    view = Utils.findRequiredView(source, R.id.menu_news, "method 'onViewClicked'");
    menuNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_cart, "method 'onViewClicked'");
    menuCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_collect, "method 'onViewClicked'");
    productCollectView = view;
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
    ProductActivity target = this.target;
    // A second unbind finds target already null and throws. Callers must track whether they have
    // unbound instead of calling this defensively.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so the binding no longer references the activity even
    // though the local copy is still used for the rest of the method.
    this.target = null;

    // Nulls every activity field the constructor assigned. Any activity code that runs after
    // unbind, such as a late network callback, will then see null views and must check for it.
    target.loadArea = null;
    target.topSearchSpace = null;
    target.nestedScroll = null;
    target.banner = null;
    target.priceNt = null;
    target.priceNtText = null;
    target.priceCh = null;
    target.priceChText = null;
    target.offPrice = null;
    target.offPriceNt = null;
    target.offPriceNtText = null;
    target.offPriceCh = null;
    target.offPriceChText = null;
    target.productName = null;
    target.productTitle = null;
    target.productCollectImage = null;
    target.productCollectText = null;
    target.productStock = null;
    target.bulletins1Text = null;
    target.bulletins2Text = null;
    target.bulletins2 = null;
    target.bulletinsArea = null;
    target.evaluationCount = null;
    target.recyclerViewEvaluation = null;
    target.evaluationArea = null;
    target.shopLogo = null;
    target.shopName = null;
    target.shopFractionArea = null;
    target.shopFraction = null;
    target.shopCount = null;
    target.hotArea = null;
    target.recyclerViewHot = null;
    target.radiogroup = null;
    target.textViewBrand = null;
    target.layoutBrand = null;
    target.textViewInfoProductName = null;
    target.layoutName = null;
    target.textViewTotalWeight = null;
    target.layoutTotalWeight = null;
    target.textViewNetWeight = null;
    target.layoutNetWeight = null;
    target.textViewIngredient = null;
    target.layoutIngredient = null;
    target.textViewPeriod = null;
    target.layoutPeriod = null;
    target.textViewRemark = null;
    target.layoutRemark = null;
    target.informationArea = null;
    target.webView = null;
    target.noticeImageView = null;
    target.bottomCollectImage = null;
    target.bottomCollectText = null;
    target.topMore = null;
    target.badgeNews = null;
    target.badgeCart = null;
    target.menuArea = null;

    // Detaching the listeners breaks the chain from each view to the anonymous listener and its
    // captured target. This matters for the views whose activity field was never set, because
    // nothing else references them for clearing.
    bulletins2View.setOnClickListener(null);
    bulletins2View = null;
    topMoreView.setOnClickListener(null);
    topMoreView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    topShareView.setOnClickListener(null);
    topShareView = null;
    bulletins1View.setOnClickListener(null);
    bulletins1View = null;
    evaluationMoreView.setOnClickListener(null);
    evaluationMoreView = null;
    shopGoView.setOnClickListener(null);
    shopGoView = null;
    bottomOnlineView.setOnClickListener(null);
    bottomOnlineView = null;
    bottomShopView.setOnClickListener(null);
    bottomShopView = null;
    bottomCollectView.setOnClickListener(null);
    bottomCollectView = null;
    bottomBuyView.setOnClickListener(null);
    bottomBuyView = null;
    bottomAddView.setOnClickListener(null);
    bottomAddView = null;
    menuNewsView.setOnClickListener(null);
    menuNewsView = null;
    menuCartView.setOnClickListener(null);
    menuCartView = null;
    productCollectView.setOnClickListener(null);
    productCollectView = null;
  }
}
