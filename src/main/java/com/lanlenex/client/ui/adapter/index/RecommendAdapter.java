/*
 * Binds each MarketProduct to an item_index_recommend row with an image, the SKU name, the price
 * and an attributes line that carries the product remark. The attributes view's visibility is set
 * in both branches, so each bind decides it afresh.
 */
package com.lanlenex.client.ui.adapter.index;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CurrencyTool;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {

    public RecommendAdapter(List<MarketProduct> data) {
        super(R.layout.item_index_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        // An empty imageUrl becomes null, so the loader gets a single value for a missing image.
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.name, item.skuName);
        // In this holder, setGone(id, true) makes the view visible and setGone(id, false) makes it
        // gone. A non-empty remark therefore shows the attributes line, and a null or empty one
        // removes it from the layout.
        if (!TextUtils.isEmpty(item.marketProductRemark)) {
            // recycled views may have been hidden for an item without remark
            helper.setGone(R.id.attributes, true);
            helper.setText(R.id.attributes, item.marketProductRemark);
        } else {
            helper.setGone(R.id.attributes, false);
        }
        helper.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
    }
}
