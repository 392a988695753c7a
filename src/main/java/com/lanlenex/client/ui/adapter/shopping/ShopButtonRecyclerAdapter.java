/*
 * Binds each ShopButton to an item_shop_button row, setting its title and loading its image
 * cropped to a circle through ImageManager.loadCircleImage.
 */
package com.lanlenex.client.ui.adapter.shopping;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;

import java.util.List;

public class ShopButtonRecyclerAdapter extends BaseQuickAdapter<ShopButton, BaseViewHolder> {


    public ShopButtonRecyclerAdapter(List data) {
        super(R.layout.item_shop_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopButton item) {

        helper.setText(R.id.name, item.title);

        // An empty imageUrl becomes null before it reaches the loader, as in the other adapters.
        String image = TextUtils.isEmpty(item.imageUrl)?(null):item.imageUrl;
        ImageManager.getInstance().loadCircleImage(mContext, image,
                (ImageView) helper.getView(R.id.image));
    }
}
