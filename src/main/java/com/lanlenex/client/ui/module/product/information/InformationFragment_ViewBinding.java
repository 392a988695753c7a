/*
 * Looks up each of the fragment's fifteen detail views by id inside the inflated layout and
 * assigns them to the fragment's fields. unbind later nulls every one of those fields and marks
 * the binding as used up, so it cannot run twice.
 */
package com.lanlenex.client.ui.module.product.information;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class InformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which marks the binding as spent.
   */
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent from the layout or names a view of another class, so
    // a layout missing any of these fifteen views fails at bind time rather than later.
    target.textViewBrand = Utils.findRequiredViewAsType(source, R.id.text_view_brand, "field 'textViewBrand'", TextView.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", LinearLayout.class);
    target.textViewInfoProductName = Utils.findRequiredViewAsType(source, R.id.text_view_info_product_name, "field 'textViewInfoProductName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.textViewTotalWeight = Utils.findRequiredViewAsType(source, R.id.text_view_totalWeight, "field 'textViewTotalWeight'", TextView.class);
    target.layoutTotalWeight = Utils.findRequiredViewAsType(source, R.id.layout_totalWeight, "field 'layoutTotalWeight'", LinearLayout.class);
    target.textViewNetWeight = Utils.findRequiredViewAsType(source, R.id.text_view_netWeight, "field 'textViewNetWeight'", TextView.class);
    target.layoutNetWeight = Utils.findRequiredViewAsType(source, R.id.layout_netWeight, "field 'layoutNetWeight'", LinearLayout.class);
    target.textViewIngredient = Utils.findRequiredViewAsType(source, R.id.text_view_ingredient, "field 'textViewIngredient'", TextView.class);
    target.layoutIngredient = Utils.findRequiredViewAsType(source, R.id.layout_ingredient, "field 'layoutIngredient'", LinearLayout.class);
    target.textViewPeriod = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'textViewPeriod'", TextView.class);
    target.layoutPeriod = Utils.findRequiredViewAsType(source, R.id.layout_period, "field 'layoutPeriod'", LinearLayout.class);
    target.textViewRemark = Utils.findRequiredViewAsType(source, R.id.text_view_remark, "field 'textViewRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    // Bound last, and initWebView runs only after this constructor returns, so its setup always
    // finds the web view present.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // Throws if unbind runs twice, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached here, so clearing the fields is all unbind has to undo, and any
    // later use of these views sees null.
    target.textViewBrand = null;
    target.layoutBrand = null;
    target.textViewInfoProductName = null;
    target.layoutName = null;
    target.textViewTotalWeight = null;
    target.layoutTotalWeight = null;
    target.textViewNetWeight = null;
    target.layoutNetWeight = null;
    target.textViewIngredient = null;
    target.layoutIngredient = null;
    target.textViewPeriod = null;
    target.layoutPeriod = null;
    target.textViewRemark = null;
    target.layoutRemark = null;
    target.webView = null;
  }
}
