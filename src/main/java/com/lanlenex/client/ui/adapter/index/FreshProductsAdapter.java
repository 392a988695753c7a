/*
 * Fills an item_index_product cell from a MarketProduct: image, SKU name, price string from
 * CurrencyTool, and a remark line that appears only for a non-empty remark.
 */
package com.lanlenex.client.ui.adapter.index;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class FreshProductsAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {
    public FreshProductsAdapter(List<MarketProduct> data) {
        super(R.layout.item_index_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketProduct item) {
        // The URL is handed over even if empty.
        ImageManager.getInstance().loadImage(mContext, item.imageUrl, holder.getView(R.id.image));

        holder.setText(R.id.name, item.skuName);

        holder.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency, item.orgId));

        // Visibility is set first on every bind. The text is written only for a non-empty remark,
        // so a hidden view may still hold a previous item's remark.
        UITool.showViewOrGone(holder.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        if (!TextUtils.isEmpty(item.marketProductRemark))
            holder.setText(R.id.remark, item.marketProductRemark);
    }
}
