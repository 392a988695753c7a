/*
 * Connects a ProductGridRecyclerAdapter.ViewHolder to its inflated grid cell. The constructor
 * finds the name, price, image and badge views by id and stores them in the holder's fields. It
 * also puts a click listener on layout_parent that calls goProduct. unbind undoes all of this, and
 * it may run only once per binding.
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

public class ProductGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Setting it to null in unbind is how a second unbind call is detected.
   */
  private ProductGridRecyclerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View layoutParentView;

  @UiThread
  public ProductGridRecyclerAdapter$ViewHolder_ViewBinding(
      final ProductGridRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a TextView. The quoted text names
    // the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPrice'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mImage'", ImageView.class);
    target.mLimitExpress = Utils.findRequiredViewAsType(source, R.id.image_view_limit_express, "field 'mLimitExpress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'goProduct'");
    layoutParentView = view;
    // A debouncing listener drops rapid repeat clicks, so one double tap does not open the detail
    // screen twice.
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
    ProductGridRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails loudly instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPrice = null;
    target.mImage = null;
    target.mLimitExpress = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the cell view
    // no longer keeps it reachable.
    layoutParentView.setOnClickListener(null);
    layoutParentView = null;
  }
}
