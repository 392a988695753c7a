/*
 * Binds each VenderFootprint to an item_mine_footprint row, showing the vendor's image in a
 * circle, its name, the update time formatted by TimeTool and the total count. Each bind writes
 * every view, so recycled rows carry nothing over.
 */
package com.lanlenex.client.ui.adapter.footprint;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.footprint.VenderFootprint;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class FootprintAdapter extends BaseQuickAdapter<VenderFootprint, BaseViewHolder> {

    public FootprintAdapter(List data) {
        super(R.layout.item_mine_footprint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenderFootprint item) {
        // A null or empty venderImage falls back to the good_img drawable. Loading in both
        // branches replaces whatever image a recycled row held.
        if (!TextUtils.isEmpty(item.venderImage)) {
            ImageManager.getInstance().loadCircleImage(mContext, item.venderImage, (ImageView) helper.getView(R.id.shop_image));
        } else {
            ImageManager.getInstance().loadCircleImage(mContext, R.drawable.good_img, (ImageView) helper.getView(R.id.shop_image));
        }
        helper.setText(R.id.shop_name, item.venderName);
        helper.setText(R.id.update_time, TimeTool.getDateTimeString(item.updateTime));
        // Converting the count to text keeps setText on its CharSequence overload, not the
        // overload that takes a string resource id.
        helper.setText(R.id.count, String.valueOf(item.totalCount));
    }
}
