/*
 * Binds each MarketProduct to an item_index_product row: the product image, a marker shown only
 * when AreaDef.isLimitTaiwan accepts the item's area, the SKU name, the price and an optional
 * remark. The visibility of the marker and the remark is recomputed on every bind because rows are
 * recycled between products.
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

public class GuessLikeAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {

    public GuessLikeAdapter(List<MarketProduct> data) {
        super(R.layout.item_index_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        // An empty imageUrl becomes null, so the loader gets a single value for a missing image.
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image));
        //是否显示tw图标
        UITool.showViewOrGone(helper.getView(R.id.image_limit), AreaDef.isLimitTaiwan(item.area));
        helper.setText(R.id.name, item.skuName);
        helper.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
        // When the remark is null or empty the view is hidden and its old text is left in place,
        // unseen. Whenever a remark exists, the check below overwrites that text.
        UITool.showViewOrGone(helper.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        if (!TextUtils.isEmpty(item.marketProductRemark)) {
            helper.setText(R.id.remark, item.marketProductRemark);
        }
    }
}
