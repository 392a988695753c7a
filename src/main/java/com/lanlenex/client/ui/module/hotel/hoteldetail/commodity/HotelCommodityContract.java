/*
 * Pairs the room screen with its presenter. The presenter loads a room by id and saves or cancels
 * the collect mark. The view receives everything in one setRoomDetail call and each later collect
 * change through setCollect.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail.commodity;

import com.lanlenex.client.model.json.hotel.HotelBulletin;
import com.lanlenex.client.model.json.hotel.HotelVender;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface HotelCommodityContract {

    interface IView extends IViewBase<IPresenter>{

        /**
         * Collect is the collect state at load time, and the view shows only the first entry of
         * hotelBulletin.
         */
        void setRoomDetail(HotelVender hotelVender, Rooms rooms, boolean Collect, List<HotelBulletin> hotelBulletin);

        /**
         * The result is the collect state the view should now draw.
         */
        void setCollect(boolean result);

    }

    interface IPresenter extends IPresenterBase{
        void getHotelDetailData(int id);

        void saveCollect(int id);

        void cancelCollect(int id);
    }

}
