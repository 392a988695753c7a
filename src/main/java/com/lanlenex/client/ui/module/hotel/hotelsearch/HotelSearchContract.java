/*
 * Pairs the search screen's view and presenter: the presenter takes the keyword, and the view
 * receives rooms, venders or a no-rooms signal through its three setters.
 */
package com.lanlenex.client.ui.module.hotel.hotelsearch;

import com.lanlenex.client.model.json.hotel.HotelVender;
import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface HotelSearchContract {

    interface IView extends IViewBase<HotelSearchContract.IPresenter> {
        void setRoomData(List<Rooms> rooms);
        void setHotelData(List<HotelVender> hotelVenders);
        void setEmptyData();
    }

    interface IPresenter extends IPresenterBase{
        void getSearchResult(String message);

    }
}
