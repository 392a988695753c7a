/*
 * Attaches a MarketProductHorizontalRecyclerAdapter.ViewHolder to its cell. The constructor fills
 * seven holder fields (name, price, sold-out label, product image, limit-express image, tag and
 * watermark) and routes clicks on the parent layout to goProductDetail. unbind clears the target
 * first, then the fields and the listener, so it can run only once.
 */
package com.lanlenex.client.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class MarketProductHorizontalRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketProductHorizontalRecyclerAdapter.ViewHolder target;

  private View view2131297087;

  @UiThread
  public MarketProductHorizontalRecyclerAdapter$ViewHolder_ViewBinding(
      final MarketProductHorizontalRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not the stated class, with
    // the quoted field name in the message, so every one of these ids must exist in the horizontal
    // cell layout.
    target.mName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPrice'", TextView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.product_sold_out, "field 'soldOut'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mImage'", ImageView.class);
    target.mLimitExpress = Utils.findRequiredViewAsType(source, R.id.image_view_limit_express, "field 'mLimitExpress'", ImageView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.text_view_tag, "field 'mTag'", TextView.class);
    target.mWaterMark = Utils.findRequiredViewAsType(source, R.id.waterMark, "field 'mWaterMark'",ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'goProductDetail'");
    view2131297087 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap opens the product
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProductDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketProductHorizontalRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPrice = null;
    target.soldOut = null;
    target.mImage = null;
    target.mLimitExpress = null;
    target.mTag = null;
    target.mWaterMark = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
