/*
 * Binds nearby vendor rows with a rounded-corner image, name, promo text, city, and distance
 * converted from meters by Tools.meter2Km.
 */
package com.lanlenex.client.ui.adapter.shop;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.vender.Vender;

import java.util.List;

public class ShopNearbyAdapter extends BaseQuickAdapter<Vender, BaseViewHolder> {
    public ShopNearbyAdapter(List<Vender> data) {
        super(R.layout.item_shop_near, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Vender item) {
        // A corner radius of 45 is passed to ImageManager, and an empty images value is passed as
        // null.
        ImageManager.getInstance().loadImageRoundedCorners(mContext
                , TextUtils.isEmpty(item.images) ? null : item.images
                , (ImageView) helper.getView(R.id.image_shop),45);
        helper.setText(R.id.shop_name, item.name);
        // Progress is fixed at 100 and shop_comment is always shown; neither depends on the
        // vendor.
        helper.setProgress(R.id.shop_progress,100);
        helper.setGone(R.id.shop_comment,true);
        // An empty promo sets empty text so a recycled row does not keep another vendor's promo.
        if (TextUtils.isEmpty(item.promo)) {
            helper.setText(R.id.shop_recommend, "");
        } else {
            helper.setText(R.id.shop_recommend, item.promo);
        }
        helper.setText(R.id.shop_city, item.city);
        helper.setText(R.id.shop_distance, Tools.meter2Km(item.distance));
    }
}
