/*
 * Fills the same item_product_buy layout as the bought-products list, but reads every field from
 * the nested product of a ProductDetailComposite. The image comes from product.imageUrl, and an
 * empty value is passed to the loader as null. The shop, cart and delete views report clicks to
 * the adapter's child-click listener.
 */
package com.lanlenex.client.ui.adapter.news;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ProductRecordSeenAdapter extends BaseQuickAdapter<ProductDetailComposite, BaseViewHolder> {

    public ProductRecordSeenAdapter(List data) {
        super(R.layout.item_product_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailComposite item) {
        String url = TextUtils.isEmpty(item.product.imageUrl) ? null : item.product.imageUrl;
        ImageManager.getInstance().loadImage(mContext, url, (ImageView) helper.getView(R.id.image_view_product));
        helper.setText(R.id.text_view_name, item.product.skuName);
        helper.setText(R.id.text_view_price, CurrencyTool.getDisplayPriceWithCNY(item.product.price, item.product.currency));
        // With stock 2 the cart shows and sold-out hides; with stock 0 or a negative value the
        // reverse holds, so one of the two is always visible.
        UITool.showViewOrGone(helper.getView(R.id.cart), item.product.stock > 0);
        UITool.showViewOrGone(helper.getView(R.id.sold_out), item.product.stock <= 0);

        helper.addOnClickListener(R.id.shop_go);
        helper.addOnClickListener(R.id.cart);
        helper.addOnClickListener(R.id.delete);

    }
}
