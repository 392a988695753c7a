/*
 * Defines the view and presenter sides of the shop list screen. The presenter loads shop pages for
 * a list id and an optional button filter. It reports results, refresh state, paging and the empty
 * state back through the view.
 */
package com.lanlenex.client.ui.module.shopping.good.list;

import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IShopListContract {
    interface IView extends IViewBase<IPresenter> {

        void setData(ShopComposite shops);

        void setRefreshing(boolean refreshing);

        /**
         * List 型別商店
         */
        void setShop(List<Shop> shops);

        /**
         * ShopListActivity re-enables load-more when this is true and disables it when false.
         */
        void setHasMore(boolean hasMore);

        void showEmptyView(boolean empty);
    }

    interface IPresenter extends IPresenterBase {

        void refresh(long listId, long buttonId);

        void loadShop(int page);

        void loadShop(long buttonId, int page);
    }
}
