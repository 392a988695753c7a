/*
 * Fills one item_service_line_shop card per Shop with the vendor name, address, distance and shop
 * image. Unlike the product adapter, it binds every shop and reads no product data.
 */
package com.lanlenex.client.ui.module.service.food;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.tool.ResourceTool;

import java.util.List;

public class ServiceLineShopRecyclerAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public ServiceLineShopRecyclerAdapter(List data) {
        super(R.layout.item_service_line_shop,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        helper
                .setText(R.id.name_text,item.venderName)
                .setText(R.id.address,item.address)
                .setText(R.id.distance_text, String.format(ResourceTool.getString(R.string.km_format), item.distance))
        ;

        // The shop's own image URL is used here, not a product image.
        ImageManager.getInstance().loadImage(mContext,item.shopImage,(ImageView) helper.getView(R.id.image));

    }
}
