/*
 * Binds each MarketProduct to an item_index_product cell showing its image, SKU name, formatted
 * price and an optional remark.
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

public class CostcoAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {
    public CostcoAdapter(List<MarketProduct> data) {
        super(R.layout.item_index_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketProduct item) {
        // imageUrl goes to ImageManager as is, even when empty.
        ImageManager.getInstance().loadImage(mContext, item.imageUrl, holder.getView(R.id.image));

        holder.setText(R.id.name, item.skuName);

        // CurrencyTool builds the price text from price, currency and orgId together.
        holder.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency, item.orgId));

        // The remark view shows only for a non-empty remark. A hidden view's text is not reset, so
        // a reused cell keeps old text out of sight.
        UITool.showViewOrGone(holder.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        if (!TextUtils.isEmpty(item.marketProductRemark))
            holder.setText(R.id.remark, item.marketProductRemark);
    }
}
