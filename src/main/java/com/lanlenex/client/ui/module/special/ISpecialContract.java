/*
 * Pairs a view and a presenter for a screen made of several sections. The presenter adds only
 * refresh. The view takes each section through its own setter, either as a list of banners or as
 * one composite, and also has finishRefresh.
 */
package com.lanlenex.client.ui.module.special;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ISpecialContract {

    interface IView extends IViewBase<IPresenter> {
        void setTopBanner(List<MainBanner> topBanner);
        void setPopularity(MainComposite popularity);
        void setFan(MainComposite fan);
        void setHot(List<MainBanner> hotBanners);
        void setRecommend(MainComposite recommend);
        void setNew(MainComposite newComposite);
        void setDigital(MainComposite digital);
        void setJewelry(MainComposite jewelry);

        void finishRefresh();
    }

    interface IPresenter extends IPresenterBase {
        void refresh();
    }

}
