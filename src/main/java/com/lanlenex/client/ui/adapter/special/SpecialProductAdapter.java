/*
 * Binds each MarketProduct to an item_special_recommend_product row with its image, an area
 * marker, SKU name and price.
 */
package com.lanlenex.client.ui.adapter.special;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CurrencyTool;

import java.util.List;

public class SpecialProductAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {

    public SpecialProductAdapter(List data) {
        super(R.layout.item_special_recommend_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        String image = TextUtils.isEmpty(item.imageUrl)?(null):item.imageUrl;
        ImageManager.getInstance().loadImage(mContext, image, (ImageView) helper.getView(R.id.image_view_product));

        // Visible only when AreaDef.isLimitTaiwan(item.area) is true. Otherwise it is GONE, which
        // also clears the marker on recycled rows.
        helper.getView(R.id.image_view_limit_express).setVisibility(AreaDef.isLimitTaiwan(item.area) ? View.VISIBLE
                : View.GONE);

        helper.setText(R.id.text_view_name, item.skuName);
        // The other product adapters pass price and currency separately; this one hands the whole
        // product to CurrencyTool.getDisplayPrice.
        helper.setText(R.id.text_view_price, CurrencyTool.getDisplayPrice(item));
    }
}
