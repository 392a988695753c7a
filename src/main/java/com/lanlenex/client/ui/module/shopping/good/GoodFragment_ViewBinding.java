/*
 * Connects GoodFragment's fields and click handler to the inflated layout, and undoes that
 * connection later. The constructor looks up each required view in source and gives each of the
 * twelve clickable ids a listener that forwards to onViewClicked. It also fills the fragment's
 * single views and its three-element view arrays. unbind clears those fields, detaches the
 * listeners and drops the target, so calling it a second time throws. ButterKnife.bind returns
 * this object as the Unbinder that the fragment keeps.
 */
package com.lanlenex.client.ui.module.shopping.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class GoodFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private GoodFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; the shop and product
   * image views among them also go into the fragment's arrays below.
   */
  private View shopImage1View;
  private View productImage11View;
  private View productImage12View;
  private View receive1View;
  private View shopImage2View;
  private View productImage21View;
  private View productImage22View;
  private View receive2View;
  private View shopImage3View;
  private View productImage31View;
  private View productImage32View;
  private View receive3View;

  @UiThread
  public GoodFragment_ViewBinding(final GoodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted text names the field in that error.
    target.coupon1 = Utils.findRequiredViewAsType(source, R.id.coupon1, "field 'coupon1'", LinearLayout.class);
    target.coupon2 = Utils.findRequiredViewAsType(source, R.id.coupon2, "field 'coupon2'", LinearLayout.class);
    target.coupon3 = Utils.findRequiredViewAsType(source, R.id.coupon3, "field 'coupon3'", LinearLayout.class);
    // The quoted text names the handler in the error raised if this view is missing.
    view = Utils.findRequiredView(source, R.id.shop_image1, "method 'onViewClicked'");
    shopImage1View = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so rapid taps lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_image1_1, "method 'onViewClicked'");
    productImage11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_image1_2, "method 'onViewClicked'");
    productImage12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // receive1 has no field in the fragment; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.receive1, "method 'onViewClicked'");
    receive1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second card repeats the first card's pattern, using ids that end in 2.
    view = Utils.findRequiredView(source, R.id.shop_image2, "method 'onViewClicked'");
    shopImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_image2_1, "method 'onViewClicked'");
    productImage21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_image2_2, "method 'onViewClicked'");
    productImage22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive2, "method 'onViewClicked'");
    receive2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third card uses the same pattern with ids that end in 3.
    view = Utils.findRequiredView(source, R.id.shop_image3, "method 'onViewClicked'");
    shopImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_image3_1, "method 'onViewClicked'");
    productImage31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_image3_2, "method 'onViewClicked'");
    productImage32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive3, "method 'onViewClicked'");
    receive3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each array is ordered by card, title1 to title3, which matches the list positions that the
    // fragment's set uses. arrayFilteringNull drops null entries, but the required lookups have
    // already thrown for any missing view, so every array here has three elements.
    target.title = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.title1, "field 'title'", TextView.class), Utils.findRequiredViewAsType(source, R.id.title2, "field 'title'", TextView.class), Utils.findRequiredViewAsType(source, R.id.title3, "field 'title'", TextView.class));
    // The shop_image ids are looked up again here as ImageView; these are the same views that
    // received click listeners above.
    target.shop = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.shop_image1, "field 'shop'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.shop_image2, "field 'shop'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.shop_image3, "field 'shop'", ImageView.class));
    target.product1 = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.product_image1_1, "field 'product1'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.product_image2_1, "field 'product1'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.product_image3_1, "field 'product1'", ImageView.class));
    target.product2 = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.product_image1_2, "field 'product2'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.product_image2_2, "field 'product2'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.product_image3_2, "field 'product2'", ImageView.class));
    target.amount = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.amount1, "field 'amount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.amount2, "field 'amount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.amount3, "field 'amount'", TextView.class));
    target.remark = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.remark1, "field 'remark'", TextView.class), Utils.findRequiredViewAsType(source, R.id.remark2, "field 'remark'", TextView.class), Utils.findRequiredViewAsType(source, R.id.remark3, "field 'remark'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodFragment target = this.target;
    // Blocks a second unbind: target is cleared on the next line, so any repeat call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they no longer refer to the destroyed layout.
    target.coupon1 = null;
    target.coupon2 = null;
    target.coupon3 = null;
    target.title = null;
    target.shop = null;
    target.product1 = null;
    target.product2 = null;
    target.amount = null;
    target.remark = null;

    // Removes each listener before clearing its field, because these stored fields are this
    // object's only references to the clickable views.
    shopImage1View.setOnClickListener(null);
    shopImage1View = null;
    productImage11View.setOnClickListener(null);
    productImage11View = null;
    productImage12View.setOnClickListener(null);
    productImage12View = null;
    receive1View.setOnClickListener(null);
    receive1View = null;
    shopImage2View.setOnClickListener(null);
    shopImage2View = null;
    productImage21View.setOnClickListener(null);
    productImage21View = null;
    productImage22View.setOnClickListener(null);
    productImage22View = null;
    receive2View.setOnClickListener(null);
    receive2View = null;
    shopImage3View.setOnClickListener(null);
    shopImage3View = null;
    productImage31View.setOnClickListener(null);
    productImage31View = null;
    productImage32View.setOnClickListener(null);
    productImage32View = null;
    receive3View.setOnClickListener(null);
    receive3View = null;
  }
}
