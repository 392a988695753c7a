/*
 * Connects a MarketProductAdapter.ViewHolder to the views in its product row. The constructor
 * fills four required fields from the row's views and attaches a click listener on layout_parent
 * that calls the holder's goProduct. The parent view is bound only for the click and is never
 * stored in a holder field. unbind clears the four fields and the listener. unbind works once per
 * binding, and a second call throws.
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

public class MarketProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketProductAdapter.ViewHolder target;

  /**
   * This is the only reference to the clickable parent view, kept so unbind can remove its
   * listener.
   */
  private View mLayoutParentView;

  @UiThread
  public MarketProductAdapter$ViewHolder_ViewBinding(final MarketProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPrice'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mImage'", ImageView.class);
    target.mLimitExpress = Utils.findRequiredViewAsType(source, R.id.image_view_limit_express, "field 'mLimitExpress'", ImageView.class);
    // The description names only the method because no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'goProduct'");
    mLayoutParentView = view;
    // The debouncing listener suppresses repeated quick taps, so one product page opens per tap.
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
    MarketProductAdapter.ViewHolder target = this.target;
    // The binding is already spent, so a second unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPrice = null;
    target.mImage = null;
    target.mLimitExpress = null;

    // The listener is detached before the reference is dropped, because afterwards there is no way
    // to reach the view.
    mLayoutParentView.setOnClickListener(null);
    mLayoutParentView = null;
  }
}
