/*
 * Renders one Product per grid cell from the item_product_grid_recycler layout: name, display
 * price from CurrencyTool, image through ImageManager, and a limit badge shown only when
 * AreaDef.isLimitTaiwan returns true for the product's area.
 */
package com.lanlenex.client.ui.module.service.product.list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.AreaDef;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.UITool;

public class ServiceShopProductRecyclerAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public ServiceShopProductRecyclerAdapter() {
        super(R.layout.item_product_grid_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product product) {
        // Cells are recycled, so badge visibility is set both ways for every item; otherwise a
        // shown badge could carry over to a later product.
        UITool.showViewOrGone(helper.getView(R.id.image_view_limit_express), AreaDef.isLimitTaiwan(product.area));
        helper.setText(R.id.text_view_name, product.skuName)
                .setText(R.id.text_view_price, CurrencyTool.getDisplayPrice(product));

        ImageManager.getInstance().loadImage(mContext, product.imageUrl, (ImageView)helper.getView(R.id.image_view_product));
    }
}
