/*
 * Binds each Shop to one row of the item_service_shop_list layout, filling in the name and address
 * texts and loading the shop image through ImageManager. The no-argument constructor starts with
 * no rows; the activity fills it later with replaceData and addData.
 */
package com.lanlenex.client.ui.module.service.shop.list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.shop.Shop;

import java.util.List;

public class ServiceShopListRecyclerAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public ServiceShopListRecyclerAdapter() {
        super(R.layout.item_service_shop_list);
    }

    public ServiceShopListRecyclerAdapter(List<Shop> data) {
        super(R.layout.item_service_shop_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop shop) {

        helper.setText(R.id.name, shop.venderName)
                .setText(R.id.address, shop.address);

        ImageView image = (ImageView) helper.getView(R.id.image);
        ImageManager.getInstance().loadImage(mContext, shop.shopImage, image);

    }


}
