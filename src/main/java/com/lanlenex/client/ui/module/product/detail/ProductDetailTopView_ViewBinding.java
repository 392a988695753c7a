/*
 * Wires ProductDetailTopView to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type and assigns it. It also attaches debounced click listeners that
 * call showBuyWindow, goMoreBuyerEvaluation and goShop. The three clickable views are kept in
 * fields here so unbind can detach their listeners. unbind nulls every bound field on the target
 * and can run only once.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailTopView_ViewBinding implements Unbinder {
  private ProductDetailTopView target;

  /**
   * Views carrying click listeners, kept so unbind can remove those listeners.
   */
  private View selectModelView;

  private View buyerHeaderView;

  private View shopHeaderView;

  @UiThread
  public ProductDetailTopView_ViewBinding(final ProductDetailTopView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, and the description string names the field in that failure.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", ViewGroup.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.layout_image, "field 'mImageLayout'", ViewGroup.class);
    target.mImagePager = Utils.findRequiredViewAsType(source, R.id.view_pager_image, "field 'mImagePager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_image, "field 'mIndicator'", CircleIndicator.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPriceText'", TextView.class);
    // layout_select_model is both a bound field and a click target, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_select_model, "field 'mSelectModelLayout' and method 'showBuyWindow'");
    target.mSelectModelLayout = Utils.castView(view, R.id.layout_select_model, "field 'mSelectModelLayout'", ViewGroup.class);
    selectModelView = view;
    // The debouncing listener drops clicks that follow the first in quick succession, so a double
    // tap starts the buy window only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBuyWindow();
      }
    });
    target.mBuyerEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.layout_buyer_evaluation, "field 'mBuyerEvaluationLayout'", ViewGroup.class);
    target.mBuyerEvaluationText = Utils.findRequiredViewAsType(source, R.id.text_view_buyer_evaluation, "field 'mBuyerEvaluationText'", TextView.class);
    target.mBuyerNameText = Utils.findRequiredViewAsType(source, R.id.text_view_evaluation_name, "field 'mBuyerNameText'", TextView.class);
    target.mBuyerCommentText = Utils.findRequiredViewAsType(source, R.id.text_view_evaluation_comment, "field 'mBuyerCommentText'", TextView.class);
    target.mBuyerTimeText = Utils.findRequiredViewAsType(source, R.id.text_view_evaluation_time, "field 'mBuyerTimeText'", TextView.class);
    target.mBuyerEmptyText = Utils.findRequiredViewAsType(source, R.id.text_view_evaluation_empty, "field 'mBuyerEmptyText'", TextView.class);
    target.mShopEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.layout_shop_evaluation, "field 'mShopEvaluationLayout'", ViewGroup.class);
    target.mShopNameText = Utils.findRequiredViewAsType(source, R.id.text_view_shop_name, "field 'mShopNameText'", TextView.class);
    target.mSatisfactionText = Utils.findRequiredViewAsType(source, R.id.text_view_satisfaction, "field 'mSatisfactionText'", TextView.class);
    target.mShopEmptyText = Utils.findRequiredViewAsType(source, R.id.text_view_shop_evaluation_empty, "field 'mShopEmptyText'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    // The two header rows have no field on the target; they serve only as click targets.
    view = Utils.findRequiredView(source, R.id.layout_buyer_header, "method 'goMoreBuyerEvaluation'");
    buyerHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMoreBuyerEvaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_header, "method 'goShop'");
    shopHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop();
      }
    });
    // The five stars are collected in order from one to five, which setBuyerEvaluation relies on
    // when it fills stars by index. arrayFilteringNull drops null entries, although each lookup
    // here is required.
    target.mStarImages = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_star_one, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_two, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_three, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_four, "field 'mStarImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_star_five, "field 'mStarImages'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailTopView target = this.target;
    // Calling unbind twice throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mImageLayout = null;
    target.mImagePager = null;
    target.mIndicator = null;
    target.mNameText = null;
    target.mPriceText = null;
    target.mSelectModelLayout = null;
    target.mBuyerEvaluationLayout = null;
    target.mBuyerEvaluationText = null;
    target.mBuyerNameText = null;
    target.mBuyerCommentText = null;
    target.mBuyerTimeText = null;
    target.mBuyerEmptyText = null;
    target.mShopEvaluationLayout = null;
    target.mShopNameText = null;
    target.mSatisfactionText = null;
    target.mShopEmptyText = null;
    target.mTabLayout = null;
    target.mStarImages = null;

    // Listeners are also removed from the stored views, so a late click cannot call into a target
    // whose fields are now null.
    selectModelView.setOnClickListener(null);
    selectModelView = null;
    buyerHeaderView.setOnClickListener(null);
    buyerHeaderView = null;
    shopHeaderView.setOnClickListener(null);
    shopHeaderView = null;
  }
}
