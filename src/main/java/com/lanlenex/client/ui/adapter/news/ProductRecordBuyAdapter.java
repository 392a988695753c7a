/*
 * Binds Product items into item_product_buy rows with an image, the sku name and a price formatted
 * by CurrencyTool. The shop, cart and delete views are registered for child clicks, which are
 * handled by whoever sets the adapter's listener.
 */
package com.lanlenex.client.ui.adapter.news;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ProductRecordBuyAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public ProductRecordBuyAdapter(List data) {
        super(R.layout.item_product_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // An empty images string is passed to the image loader as null rather than as "".
        String url = TextUtils.isEmpty(item.images) ? null : item.images;
        ImageManager.getInstance().loadImage(mContext, url, (ImageView) helper.getView(R.id.image_view_product));
        helper.setText(R.id.text_view_name, item.skuName);
        helper.setText(R.id.text_view_price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
        // Stock above 0 shows the cart view and 0 or below shows sold-out, so exactly one of the
        // two is visible on each row.
        UITool.showViewOrGone(helper.getView(R.id.cart), item.stock > 0);
        UITool.showViewOrGone(helper.getView(R.id.sold_out), item.stock <= 0);

        helper.addOnClickListener(R.id.shop_go);
        helper.addOnClickListener(R.id.cart);
        helper.addOnClickListener(R.id.delete);
    }
}
