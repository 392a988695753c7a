/*
 * Pairs the good-hotel view and presenter: the presenter's loadData fetches rooms, and the view's
 * setData receives the list to show.
 */
package com.lanlenex.client.ui.module.hotel.goodhotel;

import com.lanlenex.client.model.json.hotel.Rooms;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface GoodHotelContract {

    interface IView extends IViewBase<GoodHotelContract.IPresenter> {

        void setData(List<Rooms> roomsList);

    }

    interface IPresenter extends IPresenterBase {

        void loadData();

    }
}
