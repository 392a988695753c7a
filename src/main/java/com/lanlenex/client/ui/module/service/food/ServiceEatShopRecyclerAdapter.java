/*
 * Binds one Shop to an item_service_food_shop card showing its product's name, image, prices in
 * two currencies and the shop's distance. A shop without a product collapses its card and skips
 * all other binding.
 */
package com.lanlenex.client.ui.module.service.food;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ShopProduct;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

/**
 * 用於 吃 商店/ 喝 商店
 */
public class ServiceEatShopRecyclerAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    /**
     * Package-private, so it is built only inside this package; ServiceShopProductBase passes it
     * the filtered shop list.
     */
    ServiceEatShopRecyclerAdapter(List data) {
        super(R.layout.item_service_food_shop,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        ShopProduct product = item.product;

        boolean hasProduct = (product != null);

        // Visibility is reset on every bind because holders are recycled, so a card hidden earlier
        // shows again when its new shop has a product.
        UITool.showViewOrGone(helper.getView(R.id.layout_parent),hasProduct);

        if(!hasProduct){
            return;
        }

        // Both conversions start from the product's own price and currency. TWD is rounded to a
        // whole number (123.6 shows as 124), while CNY keeps one decimal (27.46 shows as 27.5).
        Double twd = CurrencyManager.getInstance().toTWD(product.price,product.currency);
        Double cny = CurrencyManager.getInstance().toCNY(product.price,product.currency);
        helper
                .setText(R.id.name_text,product.productName)
                .setText(R.id.twd_price,String.valueOf(Math.round(twd)))
                .setText(R.id.cny_price,String.format("%.1f",cny))
                .setText(R.id.distance_text, String.format(ResourceTool.getString(R.string.km_format), item.distance))
        ;

        // The image is loaded into the card's image view through the app's ImageManager, using the
        // adapter's context.
        ImageManager.getInstance().loadImage(mContext,product.imageUrl,(ImageView) helper.getView(R.id.image));

    }
}
