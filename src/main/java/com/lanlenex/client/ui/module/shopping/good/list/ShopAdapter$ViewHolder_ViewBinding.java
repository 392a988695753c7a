/*
 * Connects ShopAdapter.ViewHolder to its row layout. The constructor finds each annotated view by
 * id, assigns it to the holder's fields, and attaches click listeners that call goShop,
 * collectShop and the three product methods. It keeps the clicked views so unbind can later detach
 * their listeners and clear the holder's fields. Construction expects a fully inflated row on the
 * UI thread, and unbind may run only once per instance.
 */
package com.lanlenex.client.ui.module.shopping.good.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAdapter.ViewHolder target;

  /**
   * There is one field per view that got a click listener, kept only so unbind can remove that
   * listener.
   */
  private View nameView;

  private View logoView;

  private View collectView;

  private View firstProductView;

  private View secondProductView;

  private View thirdProductView;

  @UiThread
  public ShopAdapter$ViewHolder_ViewBinding(ShopAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing from the row, so a layout change that drops a view fails at bind time instead of
    // later with a null.
    view = Utils.findRequiredView(source, R.id.text_view_name, "field 'mNameText' and method 'goShop'");
    target.mNameText = Utils.castView(view, R.id.text_view_name, "field 'mNameText'", TextView.class);
    nameView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the current one has been
    // handled, so a quick double tap does not open ShopActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop();
      }
    });
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'mProductLayout'", ViewGroup.class);
    // The logo is wired to the same goShop as the name, so either tap opens the shop.
    view = Utils.findRequiredView(source, R.id.image_view_logo, "field 'mLogoImage' and method 'goShop'");
    target.mLogoImage = Utils.castView(view, R.id.image_view_logo, "field 'mLogoImage'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_collect, "field 'mCollectImage' and method 'collectShop'");
    target.mCollectImage = Utils.castView(view, R.id.image_view_collect, "field 'mCollectImage'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectShop();
      }
    });
    target.mCollectText = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'mCollectText'", TextView.class);
    target.shopDescribe = Utils.findRequiredViewAsType(source, R.id.shop_describe, "field 'shopDescribe'", TextView.class);
    // The product images get click listeners here without a field assignment. Their fields come
    // from the array bindings below, so each of these views is looked up twice.
    view = Utils.findRequiredView(source, R.id.image_view_product_one, "method 'goFirstProduct'");
    firstProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFirstProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_product_two, "method 'goSecondProduct'");
    secondProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSecondProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_product_three, "method 'goThirdProduct'");
    thirdProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goThirdProduct();
      }
    });
    // Array order follows the id order, one, two, three, which the index in setShop and the index
    // passed to goProduct rely on. arrayFilteringNull would drop nulls, but the required lookups
    // throw first, so every array keeps its full length.
    target.mProductTexts = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.Text_View_Product_One, "field 'mProductTexts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.Text_View_Product_Two, "field 'mProductTexts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.Text_View_Product_Three, "field 'mProductTexts'", TextView.class));
    target.mProductImages = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.image_view_product_one, "field 'mProductImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_view_product_two, "field 'mProductImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_view_product_three, "field 'mProductImages'", ImageView.class));
    target.mProductLayouts = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.layout_product_one, "field 'mProductLayouts'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_product_two, "field 'mProductLayouts'", FrameLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_product_three, "field 'mProductLayouts'", FrameLayout.class));
    target.mStarImages = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.image_view_star_one, "field 'mStarImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_view_star_two, "field 'mStarImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_view_star_three, "field 'mStarImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_view_star_four, "field 'mStarImages'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.image_view_star_five, "field 'mStarImages'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's view fields lets the row's views be released. Any holder method that
    // touches them afterwards hits a NullPointerException.
    target.mNameText = null;
    target.mProductLayout = null;
    target.mLogoImage = null;
    target.mCollectImage = null;
    target.mCollectText = null;
    target.shopDescribe = null;
    target.mProductTexts = null;
    target.mProductImages = null;
    target.mProductLayouts = null;
    target.mStarImages = null;

    // Removing each listener drops the view's reference back to this holder through the anonymous
    // listener.
    nameView.setOnClickListener(null);
    nameView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    firstProductView.setOnClickListener(null);
    firstProductView = null;
    secondProductView.setOnClickListener(null);
    secondProductView = null;
    thirdProductView.setOnClickListener(null);
    thirdProductView = null;
  }
}
