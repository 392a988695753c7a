/*
 * Binds each Rooms entry to a caller-chosen layout, showing the room name, its price with
 * currency, and the city and image of the room's hotel. The hotel data comes from
 * item.hotelVender, which is round-tripped through JSON into a HotelVender.
 */
package com.lanlenex.client.ui.adapter.hotel;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.hotel.HotelVender;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.tool.JsonTool;

import java.util.List;

public class HotelProductAdapter extends BaseQuickAdapter<Rooms, BaseViewHolder> {

    public HotelProductAdapter(int layoutResId, @Nullable List<Rooms> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rooms item) {
        // The address is made visible on every bind, whatever visibility the layout or an earlier
        // bind left on it.
        helper.setVisible(R.id.Hotel_Address,true);
        // Serializing item.hotelVender and parsing it back converts it, whatever its stored form,
        // into a HotelVender. A null result takes the else branch below.
        HotelVender hotelVender = JsonTool.parseToClass(JsonTool.parseToJson(item.hotelVender), HotelVender.class);
        helper.setText(R.id.Hotel_Name, item.roomName);
        helper.setText(R.id.Hotel_Price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
        if(hotelVender!=null){
            helper.setText(R.id.Hotel_Address, hotelVender.city);
            ImageManager.getInstance().loadImage(mContext, hotelVender.images, (ImageView) helper.getView(R.id.Hotel_Image));

        }else {
            // Without hotel data the address is cleared and a null image source is loaded, so a
            // recycled row does not show the previous hotel's city or picture.
            helper.setText(R.id.Hotel_Address, null);
            ImageManager.getInstance().loadImage(mContext, null, (ImageView) helper.getView(R.id.Hotel_Image));
        }
    }
}
