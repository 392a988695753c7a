/*
 * Binds ProductDetailInfoView's fields to views found under a given root. The constructor looks up
 * each required id and casts it to ViewGroup or TextView, and unbind clears the fields again. No
 * click listeners are attached, so the target is the only thing this class has to track. Every id
 * must exist under the source view or construction fails, and unbind may run only once.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ProductDetailInfoView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the check in unbind relies on this to catch a
     * second call.
     */
    private ProductDetailInfoView target;

    @UiThread
    public ProductDetailInfoView_ViewBinding(ProductDetailInfoView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view is not of the requested type, so a layout missing any row fails here and not later.
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mParentLayout'", ViewGroup.class);
        target.mBrandLayout = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'mBrandLayout'", ViewGroup.class);
        target.mBrandText = Utils.findRequiredViewAsType(source, R.id.text_view_brand, "field 'mBrandText'", TextView.class);
        target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'mNameLayout'", ViewGroup.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_info_product_name, "field 'mNameText'", TextView.class);
        target.mTotalWeightLayout = Utils.findRequiredViewAsType(source, R.id.layout_totalWeight, "field 'mTotalWeightLayout'", ViewGroup.class);
        target.mTotalWeightText = Utils.findRequiredViewAsType(source, R.id.text_view_totalWeight, "field 'mTotalWeightText'", TextView.class);
        target.mNetWeightLayout = Utils.findRequiredViewAsType(source, R.id.layout_netWeight, "field 'mNetWeightLayout'", ViewGroup.class);
        target.mNetWeightText = Utils.findRequiredViewAsType(source, R.id.text_view_netWeight, "field 'mNetWeightText'", TextView.class);
        target.mIngredientLayout = Utils.findRequiredViewAsType(source, R.id.layout_ingredient, "field 'mIngredientLayout'", ViewGroup.class);
        target.mIngredientText = Utils.findRequiredViewAsType(source, R.id.text_view_ingredient, "field 'mIngredientText'", TextView.class);
        target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'mRemarkLayout'", ViewGroup.class);
        target.mRemarkText = Utils.findRequiredViewAsType(source, R.id.text_view_remark, "field 'mRemarkText'", TextView.class);
        target.mPeriodLayout = Utils.findRequiredViewAsType(source, R.id.layout_period, "field 'mPeriodLayout'", ViewGroup.class);
        target.mPeriodText = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'mPeriodText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailInfoView target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every field of the info view is null, so later calls to setData or
        // getParentLayout meet null views.
        target.mParentLayout = null;
        target.mBrandLayout = null;
        target.mBrandText = null;
        target.mNameLayout = null;
        target.mNameText = null;
        target.mTotalWeightLayout = null;
        target.mTotalWeightText = null;
        target.mNetWeightLayout = null;
        target.mNetWeightText = null;
        target.mIngredientLayout = null;
        target.mIngredientText = null;
        target.mRemarkLayout = null;
        target.mRemarkText = null;
        target.mPeriodLayout = null;
        target.mPeriodText = null;
    }
}
