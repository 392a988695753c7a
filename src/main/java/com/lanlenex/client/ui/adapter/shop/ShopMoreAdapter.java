/*
 * Binds product tiles with an image, SKU name and price in red. A marker is shown when
 * AreaDef.isLimitTaiwan accepts the product's area.
 */
package com.lanlenex.client.ui.adapter.shop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CurrencyTool;

import java.util.List;

public class ShopMoreAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public ShopMoreAdapter(List<Product> data) {
        super(R.layout.item_shop_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // A product without imageUrl keeps its grid slot but becomes INVISIBLE, and the rest of
        // the binding is skipped.
        if (TextUtils.isEmpty(item.imageUrl)) {
            helper.getView(R.id.main_area).setVisibility(View.INVISIBLE);
            return;
        } else {
            helper.getView(R.id.main_area).setVisibility(View.VISIBLE);
        }
        ImageManager.getInstance().loadImage(mContext,
                TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl
                , ((ImageView) helper.getView(R.id.image_view)));

        helper.setText(R.id.product_name, item.skuName);
        // The price text comes from CurrencyTool.getDisplayPriceWithCNY using the product's own
        // currency.
        helper.setText(R.id.product_price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
        helper.setTextColor(R.id.product_price, Color.RED);
        helper.getView(R.id.image_view_taiwan).setVisibility(AreaDef.isLimitTaiwan(item.area) ? View.VISIBLE : View.GONE);
    }
}
