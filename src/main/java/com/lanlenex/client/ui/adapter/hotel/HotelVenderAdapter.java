/*
 * Lists Rooms in a caller-chosen layout with each room's name and price; the image source is
 * always null. The constructor passes lists of six or more rooms to hideList after the base
 * adapter has taken them.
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

public class HotelVenderAdapter extends BaseQuickAdapter<Rooms, BaseViewHolder> {

    public HotelVenderAdapter(int layoutResId, @Nullable List<Rooms> data) {
        super(layoutResId, data);
        // The threshold is size >= 6: a list of five rooms skips hideList and a list of six goes
        // through it. A null list is skipped as well.
        if (data != null && data.size() >= 6) {
            hideList(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Rooms item) {
        ImageManager.getInstance().loadImage(mContext, null, (ImageView) helper.getView(R.id.Hotel_Image));
        helper.setText(R.id.Hotel_Name, item.roomName);
        helper.setText(R.id.Hotel_Price, CurrencyTool.getDisplayPriceWithCNY(item.price, item.currency));
    }

    private void hideList(List<Rooms> list) {
    }
}
