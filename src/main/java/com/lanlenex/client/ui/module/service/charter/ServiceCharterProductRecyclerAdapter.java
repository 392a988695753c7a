/*
 * Renders each MarketProduct as one item_service_charter_product row: the name, the price
 * converted to TWD and rounded to a whole number, the price converted to CNY with one decimal, and
 * an image loaded by ImageManager. For example, 123.45 TWD shows as "123", and 25.36 CNY shows as
 * "25.4".
 */
package com.lanlenex.client.ui.module.service.charter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.MarketProduct;

public class ServiceCharterProductRecyclerAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {

    public ServiceCharterProductRecyclerAdapter() {
        super(R.layout.item_service_charter_product);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MarketProduct item) {
        // Both conversions start from the product's own price and currency, so the two figures
        // always describe the same amount.
        Double priceTWD = CurrencyManager.getInstance().toTWD(item.price, item.currency);
        Double priceCNY = CurrencyManager.getInstance().toCNY(item.price, item.currency);

        helper.setText(R.id.name_text, item.skuName)
                .setText(R.id.twd_price, String.valueOf(Math.round(priceTWD)))
                .setText(R.id.cny_price, String.format("%.1f", priceCNY));

        // 載入圖片
        ImageManager.getInstance().loadImage(mContext, item.imageUrl, (ImageView) helper.getView(R.id.image));
    }
}
