/*
 * Connects each Butter Knife–bound field of ConfirmOrderTotal to its view under source by resource
 * id, and on unbind clears them.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ConfirmOrderTotal_ViewBinding implements Unbinder {
    private ConfirmOrderTotal target;

    @UiThread
    public ConfirmOrderTotal_ViewBinding(ConfirmOrderTotal target, View source) {
        this.target = target;

        target.mProductTotalText = Utils.findRequiredViewAsType(source, R.id.text_view_product_total, "field 'mProductTotalText'", TextView.class);
        target.mShipText = Utils.findRequiredViewAsType(source, R.id.text_view_ship, "field 'mShipText'", TextView.class);
        target.mTaxText = Utils.findRequiredViewAsType(source, R.id.text_view_tax, "field 'mTaxText'", TextView.class);
        target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'mDiscountLayout'", ViewGroup.class);
        target.mDiscountText = Utils.findRequiredViewAsType(source, R.id.text_view_discount, "field 'mDiscountText'", TextView.class);
        target.productExpress = Utils.findRequiredViewAsType(source, R.id.product_Express, "field 'productExpress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderTotal target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProductTotalText = null;
        target.mShipText = null;
        target.mTaxText = null;
        target.mDiscountLayout = null;
        target.mDiscountText = null;
        target.productExpress = null;
    }
}
