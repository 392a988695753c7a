/*
 * Binds a Product to an item_index_product cell: cover image, an area limit badge, SKU name, a
 * price formatted with CNY, and an optional remark line. The badge and the remark are both toggled
 * through UITool.showViewOrGone on every bind, so a recycled cell follows the current item.
 */
package com.lanlenex.client.ui.adapter.product;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public ProductAdapter(List data) {
        super(R.layout.item_index_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // An empty imageUrl is turned into null, so ImageManager receives a single form for "no
        // image".
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image));

        // The badge follows AreaDef.isLimitTaiwan for the item's area.
        UITool.showViewOrGone(helper.getView(R.id.image_limit), AreaDef.isLimitTaiwan(item.area));

        helper.setText(R.id.name, item.skuName);
        helper.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price,item.currency));
        // The remark's visibility and its text both depend on the same non-empty check. Text is
        // written only when there is a remark to show.
        UITool.showViewOrGone(helper.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        if(!TextUtils.isEmpty(item.marketProductRemark)) {
            helper.setText(R.id.remark, item.marketProductRemark);
        }
    }
}
