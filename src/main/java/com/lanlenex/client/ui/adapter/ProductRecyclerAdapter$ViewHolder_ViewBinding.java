/*
 * Connects a ProductRecyclerAdapter.ViewHolder to its inflated list row. The constructor finds the
 * name, price, image and badge views and stores them in the holder. It also puts a click listener
 * on layout_item that calls goProduct. unbind clears those fields and the listener, and may run
 * only once per binding.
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

public class ProductRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses it to detect a repeated call.
   */
  private ProductRecyclerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View layoutItemView;

  @UiThread
  public ProductRecyclerAdapter$ViewHolder_ViewBinding(final ProductRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a TextView. The quoted text
    // names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPrice'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mImage'", ImageView.class);
    target.mLimitExpress = Utils.findRequiredViewAsType(source, R.id.image_view_limit_express, "field 'mLimitExpress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'goProduct'");
    layoutItemView = view;
    // Debouncing drops rapid repeat clicks, so one double tap starts the detail screen only once.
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
    ProductRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPrice = null;
    target.mImage = null;
    target.mLimitExpress = null;

    // Detaching the listener releases the anonymous class's reference to the holder.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
