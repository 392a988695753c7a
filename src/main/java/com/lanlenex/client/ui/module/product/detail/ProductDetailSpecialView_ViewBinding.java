/*
 * Connects ProductDetailSpecialView to its layout. The constructor looks up the grid view by id
 * and stores it in the target's field, and unbind clears that field again.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.view.InnerGridView;

public class ProductDetailSpecialView_ViewBinding implements Unbinder {
  private ProductDetailSpecialView target;

  @UiThread
  public ProductDetailSpecialView_ViewBinding(ProductDetailSpecialView target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", InnerGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailSpecialView target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
