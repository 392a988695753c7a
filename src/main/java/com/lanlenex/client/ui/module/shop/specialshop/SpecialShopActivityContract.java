/*
 * Pairs the special-shop view with its presenter. refresh on the presenter side leads to one
 * setter call per section, and each setter receives that section's data, which may be null or
 * empty.
 */
package com.lanlenex.client.ui.module.shop.specialshop;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface SpecialShopActivityContract {
    interface IView extends IViewBase<IPresenter>{

        /**
         * The setters get repository results as they are; the view decides whether each section is
         * shown or hidden.
         */
        void setTopBanner(List<MainBanner> mainBannerList);

        void setHot(List<MainBanner> hotList);

        void setNew(MainComposite newComposite);

        void setRecommend(MainComposite recommendComposite);

        void setDigital(MainComposite digitalComposite);

        void setPopularity(MainComposite popularityComposite);

        void setJewelry(MainComposite jewelryComposite);

    }

    interface IPresenter extends IPresenterBase {

        void refresh();
    }
}
