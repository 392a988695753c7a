/*
 * Shows each MainBanner as an image in an item_index_new_product row, sizing the image to a fixed
 * width-to-height ratio before loading its imageUrl.
 */
package com.lanlenex.client.ui.adapter.index;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;

import java.util.List;

public class NewProductAdapter extends BaseQuickAdapter<MainBanner, BaseViewHolder> {
    public NewProductAdapter(List<MainBanner> data) {
        super(R.layout.item_index_new_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBanner item) {
        // Width is derived from the layout-param height. For example, a height of 200 px gives
        // (int)(200 * 2.47) = 494 px. This needs a concrete pixel height, not a match or wrap
        // constant.
        helper.getView(R.id.image).getLayoutParams().width = (int) (helper.getView(R.id.image).getLayoutParams().height * 2.47f);
        ImageManager.getInstance().loadImage(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image));
    }
}
