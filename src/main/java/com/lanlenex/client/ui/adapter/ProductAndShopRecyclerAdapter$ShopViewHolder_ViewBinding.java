/*
 * Binds a ShopViewHolder to its inflated shop item layout. The constructor fills seven view
 * fields, including the rating ProgressBar, and routes clicks on the item layout to goShop. unbind
 * nulls those fields and detaches the listener. The constructor must run first, and unbind can run
 * only once, because the cleared target field is how a repeated call is detected.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ProductAndShopRecyclerAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; unbind sets it to null, and a second unbind then throws.
   */
  private ProductAndShopRecyclerAdapter.ShopViewHolder target;

  /**
   * Remembered so unbind can detach the listener from the exact view it was attached to.
   */
  private View view2131690351;

  @UiThread
  public ProductAndShopRecyclerAdapter$ShopViewHolder_ViewBinding(final ProductAndShopRecyclerAdapter.ShopViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched type throws at once, with the field name in the message, rather
    // than leaving a null field.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.text_view_comment, "field 'mCommentText'", TextView.class);
    target.mRecommendText = Utils.findRequiredViewAsType(source, R.id.text_view_recomment, "field 'mRecommendText'", TextView.class);
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'mDistanceText'", TextView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.text_view_city, "field 'mCityText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_shop, "field 'mImage'", ImageView.class);
    // The star bar must be a ProgressBar, since the holder sets its progress directly.
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_star, "field 'mStarBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.layout_shop_item, "method 'goShop'");
    view2131690351 = view;
    // The debouncing listener ignores a click that lands before the UI thread has finished with
    // the previous one, so goShop is not fired twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAndShopRecyclerAdapter.ShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mCommentText = null;
    target.mRecommendText = null;
    target.mDistanceText = null;
    target.mCityText = null;
    target.mImage = null;
    target.mStarBar = null;

    // Removing the listener releases its reference to the holder.
    view2131690351.setOnClickListener(null);
    view2131690351 = null;
  }
}
