/*
 * Pairs the view and presenter contracts for the shopping screen. The view has one setter per
 * screen section: goods, banners, composite sections, and the cart and news badges, plus
 * finishRefresh. The presenter offers refresh and a separate refresh listener for the second-kill
 * section.
 */
package com.lanlenex.client.ui.module.shopping;

import com.lanlenex.client.listener.RefreshListenerBase;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IShoppingContract {

    interface IShoppingView extends IViewBase<IShoppingPresenter>{
        void setGood(List<Shop> result);

        /**
         * count is the number shown on the cart badge; setBadgeNews takes the unread count for the
         * news badge.
         */
        void setBadgeCart(int count);

        void setTopBanner(List<MainBanner> result);

        void setSouvenir(MainComposite result);

        void setFirstMarket(MainComposite result);

        void setSecondKill(MainComposite result);

        void setBadgeNews(int unreadCount);

        void setRecommend(List<MainBanner> result);

        void finishRefresh();

        void setButton(MainComposite result);
    }

    interface IShoppingPresenter extends IPresenterBase {

        void refresh();

        /**
         * This listener is for the second-kill section alone, separate from the screen-wide
         * refresh.
         */
        RefreshListenerBase getRefreshSecondKillListener();
    }

}
