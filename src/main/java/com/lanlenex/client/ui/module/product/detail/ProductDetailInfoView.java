/*
 * Fills a block of product attributes (brand, name, ingredient, remark, weights and shelf period),
 * showing each row only when it has a meaningful value. setText holds the shared rule: an empty
 * string or the string "0" hides the whole row; otherwise the text is set. Weights are first
 * turned into a formatted string or null so they take the same hide-or-show path. The period uses
 * its own check on a positive day count.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;

public class ProductDetailInfoView extends InjectViewBase {

    @BindView(R.id.layout_info)
    ViewGroup mParentLayout;

    @BindView(R.id.layout_brand)
    ViewGroup mBrandLayout;

    @BindView(R.id.text_view_brand)
    TextView mBrandText;

    @BindView(R.id.layout_name)
    ViewGroup mNameLayout;

    @BindView(R.id.text_view_info_product_name)
    TextView mNameText;

    @BindView(R.id.layout_totalWeight)
    ViewGroup mTotalWeightLayout;

    @BindView(R.id.text_view_totalWeight)
    TextView mTotalWeightText;

    @BindView(R.id.layout_netWeight)
    ViewGroup mNetWeightLayout;

    @BindView(R.id.text_view_netWeight)
    TextView mNetWeightText;

    @BindView(R.id.layout_ingredient)
    ViewGroup mIngredientLayout;

    @BindView(R.id.text_view_ingredient)
    TextView mIngredientText;

    @BindView(R.id.layout_remark)
    ViewGroup mRemarkLayout;

    @BindView(R.id.text_view_remark)
    TextView mRemarkText;

    @BindView(R.id.layout_period)
    ViewGroup mPeriodLayout;

    @BindView(R.id.text_view_period)
    TextView mPeriodText;

    public ProductDetailInfoView(View itemView) {
        super.init(itemView);
    }

    public ViewGroup getParentLayout() {
        return mParentLayout;
    }

    public void setData(ProductDetail data, Context context) {
        // Null data leaves every row in its previous state.
        if (data != null) {
            setText(data.brand, mBrandLayout, mBrandText);
            setText(data.skuName, mNameLayout, mNameText);
            setText(data.ingredient, mIngredientLayout, mIngredientText);
            setText(data.remark, mRemarkLayout, mRemarkText);
            setTotalWeight(context, data.weight);
            setNetWeight(context, data.netWeight);
            setPeriod(data.expiration);
        }
    }

    private void setText(String content, ViewGroup layout, TextView text) {
        // The literal "0" counts as empty, so "0" hides the row just as null or "" does.
        boolean isEmpty = TextUtils.isEmpty(content) || "0".equals(content);
        UITool.showViewOrGone(layout, !isEmpty);

        if (!isEmpty) {
            text.setText(content);
        }
    }

    private void setTotalWeight(Context context, double weight) {
        // Non-positive weights become null and hide the row. Positive ones are cut to int before
        // formatting, so 250.9 is formatted as 250.
        String value = weight <= 0 ? null : String.format(context.getString(R.string.weight_format), (int) weight);
        setText(value, mTotalWeightLayout, mTotalWeightText);
    }

    private void setNetWeight(Context context, double weight) {
        String value = weight <= 0 ? null : String.format(context.getString(R.string.weight_format), (int) weight);
        setText(value, mNetWeightLayout, mNetWeightText);
    }

    private void setPeriod(Integer day) {
        // The row appears only for a non-null day count above zero; null, 0 or a negative value
        // hides it.
        boolean isShow = day != null && day > 0;
        UITool.showViewOrGone(mPeriodLayout, isShow);

        if (isShow) {
            mPeriodText.setText(String.format(ResourceTool.getString(R.string.day_format), day));
        }
    }

}
