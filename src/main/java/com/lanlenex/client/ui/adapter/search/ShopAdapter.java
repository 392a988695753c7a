/*
 * Binds a Vender to an item_shop row. The name, promo and city go into three text views, and the
 * images string is loaded as one rounded-corner picture through ImageManager.
 */
package com.lanlenex.client.ui.adapter.search;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.vender.Vender;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<Vender, BaseViewHolder> {

    public ShopAdapter(List data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Vender item) {
        helper.setText(R.id.text_view_name,item.name);
        helper.setText(R.id.text_view_recomment,item.promo);
        helper.setText(R.id.text_view_city,item.city);
        // An empty images value becomes null before loading, so empty and missing values are
        // passed the same way. The whole string is used as a single image source.
        ImageManager.getInstance().loadImageRoundedCorners(mContext, TextUtils.isEmpty(item.images) ? null : item.images, (ImageView) helper.getView(R.id.image_view_shop), 45);
    }
}
