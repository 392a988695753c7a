/*
 * Binds each MarketProduct to a layout chosen by the caller, which must contain image,
 * image_limit, name, price and remark views. Each bind loads the image, shows a marker only when
 * AreaDef.isLimitTaiwan accepts the item's area, and fills in the SKU name, the price and an
 * optional remark.
 */
package com.lanlenex.client.ui.adapter.index;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class StoreManagerRecommendAdapter extends BaseQuickAdapter<MarketProduct, BaseViewHolder> {

    public StoreManagerRecommendAdapter(int layoutResId, @Nullable List<MarketProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketProduct item) {
        // An empty imageUrl becomes null, so the loader gets a single value for a missing image.
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image));

        //是否显示tw图标
        UITool.showViewOrGone(helper.getView(R.id.image_limit), AreaDef.isLimitTaiwan(item.area));
        helper.setText(R.id.name, item.skuName);
        helper.setText(R.id.price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
        // The remark's visibility follows emptiness on every bind, so a recycled row never shows
        // an earlier product's remark. Its text is written only when a remark exists, which is
        // when the view is visible.
        UITool.showViewOrGone(helper.getView(R.id.remark), !TextUtils.isEmpty(item.marketProductRemark));
        if (!TextUtils.isEmpty(item.marketProductRemark)) {
            helper.setText(R.id.remark, item.marketProductRemark);
        }
    }
}
