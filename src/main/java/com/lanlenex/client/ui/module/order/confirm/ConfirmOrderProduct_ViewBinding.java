/*
 * Binds every ConfirmOrderProduct view field from the given source view and sends taps on the
 * expand bar to expand. unbind, allowed only once, sets each field to null and removes that one
 * listener. Click listeners that ConfirmOrderProduct puts on product rows itself are not touched
 * here.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ConfirmOrderProduct_ViewBinding implements Unbinder {
  private ConfirmOrderProduct target;

  private View expandLayoutView;

  @UiThread
  public ConfirmOrderProduct_ViewBinding(final ConfirmOrderProduct target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the given type. A missing view or a wrong
    // type fails at once, and the quoted text names the field in that error.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_product_parent, "field 'mParentLayout'", ViewGroup.class);
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'mProductLayout'", ViewGroup.class);
    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mProductImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.text_view_product_name, "field 'mProductName'", TextView.class);
    target.mProductModel = Utils.findRequiredViewAsType(source, R.id.text_view_product_model, "field 'mProductModel'", TextView.class);
    target.mProductCount = Utils.findRequiredViewAsType(source, R.id.text_view_product_count, "field 'mProductCount'", TextView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.text_view_product_price, "field 'mProductPrice'", TextView.class);
    // The expand bar is both a field and a click target, so it is found once, cast separately and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_expand, "field 'mExpandLayout' and method 'expand'");
    target.mExpandLayout = Utils.castView(view, R.id.layout_expand, "field 'mExpandLayout'", ViewGroup.class);
    expandLayoutView = view;
    // Debounced, so a burst of taps in one frame toggles the detail list once and not back and
    // forth.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expand();
      }
    });
    target.mExpandText = Utils.findRequiredViewAsType(source, R.id.text_view_expand, "field 'mExpandText'", TextView.class);
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_product_detail, "field 'mDetailLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderProduct target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target holds no view references. Calling its methods would then dereference
    // null fields.
    target.mParentLayout = null;
    target.mProductLayout = null;
    target.mProductImage = null;
    target.mProductName = null;
    target.mProductModel = null;
    target.mProductCount = null;
    target.mProductPrice = null;
    target.mExpandLayout = null;
    target.mExpandText = null;
    target.mDetailLayout = null;

    // Removing the listener drops the anonymous class's reference to the target.
    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
  }
}
