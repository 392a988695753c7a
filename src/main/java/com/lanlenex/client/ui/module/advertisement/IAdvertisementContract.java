/*
 * Declares the contract between the launch advertisement screen and its presenter: the view
 * receives banner data and the presenter loads it on request.
 */
package com.lanlenex.client.ui.module.advertisement;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IAdvertisementContract {

    public interface IView extends IViewBase<IPresenter> {
        /**
         * An empty or null list makes the implementing activity close straight away.
         */
        void setBanner(List<MainBanner> data);
    }

    public interface IPresenter extends IPresenterBase {
        void refresh();
    }

}
