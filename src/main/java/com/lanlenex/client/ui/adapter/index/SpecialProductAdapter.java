/*
 * Binds each MarketProduct to an item_index_product row: the image, a marker shown only when
 * AreaDef.isLimitTaiwan accepts the item's area, the SKU name, the price and an optional remark.
 * The marker's and remark's visibility is reset on every bind because rows are recycled.
 */
package com.lanlenex.client.ui.adapter.index;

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

public class SpecialProductAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {

    public SpecialProductAdapter(List<MarketProduct> data) {
        super(R.layout.item_index_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        // imageUrl is passed as is, so an empty string reaches ImageManager rather than being
        // turned into null.
        ImageManager.getInstance().loadImage(mContext, item.imageUrl, (ImageView) helper.getView(R.id.image));
        //是否显示tw图标
        UITool.showViewOrGone(helper.getView(R.id.image_limit), AreaDef.isLimitTaiwan(item.area));
        helper.setText(R.id.name, item.skuName);
        helper.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
        // Hiding an empty remark leaves its stale text in place. The text is rewritten only when a
        // non-empty remark exists, which is also the only case in which the view is visible.
        UITool.showViewOrGone(helper.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        if (!TextUtils.isEmpty(item.marketProductRemark)) {
            helper.setText(R.id.remark, item.marketProductRemark);
        }
    }
}
