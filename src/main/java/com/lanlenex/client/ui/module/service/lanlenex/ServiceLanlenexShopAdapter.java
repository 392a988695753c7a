/*
 * Renders one market product per grid cell: its SKU name, a price converted to TWD rounded to a
 * whole number, a price converted to CNY with one decimal, and an image loaded through
 * ImageManager.
 */
package com.lanlenex.client.ui.module.service.lanlenex;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.MarketProduct;

import java.util.List;

public class ServiceLanlenexShopAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {
    public ServiceLanlenexShopAdapter(int layoutResId, @Nullable List<MarketProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        Double twdPrice = CurrencyManager.getInstance().toTWD(item.price, item.currency);
        Double cnyPrice = CurrencyManager.getInstance().toCNY(item.price, item.currency);

        // Example: a TWD value of 199.6 shows as 200 through Math.round, and a CNY value of 45.26
        // shows as 45.3; String.format uses the default locale, so the decimal separator can be a
        // comma.
        helper.setText(R.id.name_text, item.skuName)
                .setText(R.id.twd_price, String.valueOf(Math.round(twdPrice)))
                .setText(R.id.cny_price, String.format("%.1f", cnyPrice));

        // The image view is looked up by an id from the com.facebook R class, not the app's own R.
        ImageManager.getInstance().loadImage(mContext, item.imageUrl, (ImageView) helper.getView(com.facebook.R.id.image));
    }
}
