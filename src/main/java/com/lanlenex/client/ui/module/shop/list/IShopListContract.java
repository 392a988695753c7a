/*
 * Defines how the shop list screen and its presenter talk to each other. The view receives
 * composite data, pages of shops, a paging flag and an empty-state flag. The presenter loads by
 * list id, button id and page number.
 */
package com.lanlenex.client.ui.module.shop.list;

import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IShopListContract {
	interface IView extends IViewBase<IPresenter> {
		void setData(ShopComposite data);
		void setShop(List<Shop> shops);
		void setHasMore(boolean hasMore);
		void setRefreshing(boolean state);
		void showEmptyView(boolean show);
	}

	interface IPresenter extends IPresenterBase {
		void refresh(long id, long buttonId);
		void loadShop(int pageNum);
		void loadShop(long id, int pageNum);
	}
}
