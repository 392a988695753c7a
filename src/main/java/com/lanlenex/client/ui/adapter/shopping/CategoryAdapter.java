/*
 * Binds each Product to an item_shop_more row. It fills the image, the SKU name and a price that
 * CurrencyTool formats from price and currency, and toggles a marker image by the product's area.
 */
package com.lanlenex.client.ui.adapter.shopping;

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

public class CategoryAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public CategoryAdapter(List data) {
        super(R.layout.item_shop_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // An empty imageUrl is passed to the loader as null rather than as an empty string.
        String image = TextUtils.isEmpty(item.imageUrl)?(null):item.imageUrl;
        ImageManager.getInstance().loadImage(mContext, image, (ImageView) helper.getView(R.id.image_view));
        helper.setText(R.id.product_name, item.skuName);
        helper.setText(R.id.product_price, CurrencyTool.getPriceDisplay(item.price, item.currency));

        View view = helper.getView(R.id.image_view_taiwan);
        // Both visibilities are set on each bind because rows are recycled; setting only VISIBLE
        // would leave the marker on later rows.
        view.setVisibility(AreaDef.isLimitTaiwan(item.area) ? View.VISIBLE : View.GONE);
    }
}
