/*
 * Binds each MarketProduct to an item_index_product cell with image, SKU name, formatted price and
 * an optional remark line.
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

public class EpidemicPreventionAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {
    public EpidemicPreventionAdapter(List<MarketProduct> data) {
        super(R.layout.item_index_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketProduct item) {
        // An empty imageUrl is turned into null before loading, so ImageManager never gets "" from
        // this adapter.
        ImageManager.getInstance().loadImage(mContext,
                TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl,
                holder.getView(R.id.image));

        holder.setText(R.id.name, item.skuName);

        // The price text comes from CurrencyTool using price, currency and orgId.
        holder.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency, item.orgId));

        // The remark is shown only when non-empty. When it is hidden its old text stays, because
        // setText is skipped.
        UITool.showViewOrGone(holder.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        if (!TextUtils.isEmpty(item.marketProductRemark))
            holder.setText(R.id.remark, item.marketProductRemark);
    }
}
