/*
 * Binds each Shop into a row: the product name, the shop address, the product price in TWD and
 * CNY, the product image, and a background that alternates by position. A row whose shop has no
 * product is hidden and skips every other step. Prices are converted through the shared
 * CurrencyManager from the product's own price and currency.
 */
package com.lanlenex.client.ui.module.service.hostel;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ShopProduct;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.UITool;

public class ServiceDiscountHostelRecyclerAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    /**
     * Package-private, so only code in this package, such as ServiceDiscountHostel, creates it.
     */
    ServiceDiscountHostelRecyclerAdapter() {
        super(R.layout.item_service_discount_hostel);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        final ShopProduct product = item.product;

        final boolean isUse = null != product;
        UITool.showViewOrGone(helper.getView(R.id.parent), isUse);
        if (!isUse)return;

        // TWD is shown rounded to a whole number and CNY to one decimal place, so 1234.5 TWD shows
        // as "1235" and 281.47 CNY as "281.5".
        final Double twd = CurrencyManager.getInstance().toTWD(product.price, product.currency);
        final Double cny = CurrencyManager.getInstance().toCNY(product.price, product.currency);
        helper.setText(R.id.name, product.productName)
                .setText(R.id.address, item.address)
                .setText(R.id.twd_price, String.valueOf(Math.round(twd)))
                .setText(R.id.cny_price, String.format("%.1f", cny));

        // Even positions get the gray color and odd ones white: rows 0 and 2 are gray, row 1 is
        // white.
        boolean isWhite=false;
        final int position=helper.getAdapterPosition();
        if(position == 0){
            isWhite=true;
        }else if(position % 2 == 0){
            isWhite=true;
        }
        helper.setBackgroundColor(R.id.parent,  App.getInstance().getResources().getColor(isWhite?R.color.hostel_gray:R.color.white));

        // mContext is the context the BaseQuickAdapter base class holds for the bound
        // RecyclerView.
        ImageManager.getInstance().loadImage(mContext, product.imageUrl, (ImageView)helper.getView(R.id.image));
    }
}
