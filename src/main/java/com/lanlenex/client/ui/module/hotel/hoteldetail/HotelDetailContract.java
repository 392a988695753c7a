/*
 * Pairs the hotel detail screen with its presenter: the presenter loads the detail for an orgId,
 * and the view receives the loaded result through setDetailData.
 */
package com.lanlenex.client.ui.module.hotel.hoteldetail;

import com.lanlenex.client.model.json.hotel.HotelDetail;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface HotelDetailContract {

    interface IView extends IViewBase<IPresenter>{
        void setDetailData(HotelDetail detail);
    }

    interface IPresenter extends IPresenterBase{
        void getHotelDetail(int orgId);
    }
}
