/*
 * Binds a ProductRecyclerViewHolder to its inflated item layout. The constructor looks up six
 * views by id, stores them in the holder's fields, and routes clicks on the whole item to
 * goProduct. unbind reverses each of those steps. The two calls must happen in that order, and
 * unbind may run only once, because the target field doubles as the "still bound" flag.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ProductAndShopRecyclerAdapter$ProductRecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind call is detected and
   * rejected.
   */
  private ProductAndShopRecyclerAdapter.ProductRecyclerViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131690212;

  @UiThread
  public ProductAndShopRecyclerAdapter$ProductRecyclerViewHolder_ViewBinding(final ProductAndShopRecyclerAdapter.ProductRecyclerViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field from the description string.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'mDescriptionText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPriceText'", TextView.class);
    target.mStockText = Utils.findRequiredViewAsType(source, R.id.text_view_stock, "field 'mStockText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mImage'", ImageView.class);
    target.mLimitExpress = Utils.findRequiredViewAsType(source, R.id.image_view_limit_express, "field 'mLimitExpress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'goProduct'");
    view2131690212 = view;
    // The debouncing listener ignores a click that arrives before the UI thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAndShopRecyclerAdapter.ProductRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mDescriptionText = null;
    target.mPriceText = null;
    target.mStockText = null;
    target.mImage = null;
    target.mLimitExpress = null;

    // Clearing the listener drops the anonymous listener's reference to the holder.
    view2131690212.setOnClickListener(null);
    view2131690212 = null;
  }
}
