/*
 * Binds each HotelVender search result to a caller-chosen layout, showing the hotel name, its city
 * and its images field. No price is shown, and because the item is already a HotelVender, no JSON
 * conversion is needed.
 */
package com.lanlenex.client.ui.adapter.hotel;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.hotel.HotelVender;

import java.util.List;

public class HotelSearchVenderAdapter extends BaseQuickAdapter<HotelVender, BaseViewHolder> {

    public HotelSearchVenderAdapter(int layoutResId, @Nullable List<HotelVender> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelVender item) {
        helper.setText(R.id.Hotel_Name, item.name);
        helper.setText(R.id.Hotel_Address, item.city);
        // item.images is handed to ImageManager as is; an empty string is not turned into null
        // here.
        ImageManager.getInstance().loadImage(mContext, item.images, (ImageView) helper.getView(R.id.Hotel_Image));

    }
}
