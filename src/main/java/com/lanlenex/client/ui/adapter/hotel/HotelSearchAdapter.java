/*
 * Binds each Rooms entry to a caller-chosen layout, showing the room name and a price that
 * CurrencyTool formats from the price and its currency.
 */
package com.lanlenex.client.ui.adapter.hotel;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.tool.CurrencyTool;

import java.util.List;

public class HotelSearchAdapter extends BaseQuickAdapter<Rooms, BaseViewHolder> {

    public HotelSearchAdapter(int layoutResId, @Nullable List<Rooms> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rooms item) {
        helper.setText(R.id.Hotel_Name, item.roomName);
        helper.setText(R.id.Hotel_Price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
        // The image source passed is always null, whatever the room, so no room-specific picture
        // reaches this view from here.
        ImageManager.getInstance().loadImage(mContext, null, (ImageView) helper.getView(R.id.Hotel_Image));
    }
}
