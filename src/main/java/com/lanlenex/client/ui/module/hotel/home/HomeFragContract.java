/*
 * Defines both sides of the hotel home screen: the presenter loads banner and city data and runs
 * the search, and the view receives the results.
 */
package com.lanlenex.client.ui.module.hotel.home;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface HomeFragContract {
    interface IView extends IViewBase<IPresenter> {
        void setBannerData(List<MainBanner> banners);
        void setCityData(List<String> city);
    }

    interface IPresenter extends IPresenterBase {
        void getBanner();
        void loadCity();
        /**
         * Receives the view's current selections, so cities may be empty and the dates may be
         * null.
         */
        void startScan( List<String> cities, String checkInDate, String checkOutDate,int minPrice,int maxPrice ,String roomType);
    }
}
