/*
 * Binds each MarketProduct to an item_index_product row: image, area marker, SKU name, a price
 * from CurrencyTool.getDisplayPriceWithCNY, and an optional remark line that is hidden when the
 * product has no remark.
 */
package com.lanlenex.client.ui.adapter.shopping;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class FirstAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {

    public FirstAdapter(List data) {
        super(R.layout.item_index_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        String image = TextUtils.isEmpty(item.imageUrl)?(null):item.imageUrl;
        ImageManager.getInstance().loadImage(mContext, image, (ImageView) helper.getView(R.id.image));

        // The marker shows only when AreaDef.isLimitTaiwan(item.area) is true and is gone
        // otherwise, so recycled rows are reset.
        UITool.showViewOrGone(helper.getView(R.id.image_limit), AreaDef.isLimitTaiwan(item.area));
        helper.setText(R.id.name, item.skuName);
        helper.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));

        UITool.showViewOrGone(helper.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        // Text is written only when a remark exists. With an empty remark the view is already
        // gone, so its text is never seen.
        if(!TextUtils.isEmpty(item.marketProductRemark)) {
            helper.setText(R.id.remark, item.marketProductRemark);
        }
    }
}
