/*
 * Defines the shop-by-tag screen: the view shows a refreshing state, a shop list and a list of
 * areas, and the presenter loads shops for an int tag, optionally narrowed by an area name.
 */
package com.lanlenex.client.ui.module.shop.list.type;

import com.lanlenex.client.model.json.area.ShopArea;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

/** 標籤商家清單 */
public interface ITypeShopListContract {

	interface IView extends IViewBase<IPresenter> {
		void setRefreshing(boolean state);
		void setData(List<Vender> list);
		void setArea(List<ShopArea> list);
	}

	interface IPresenter extends IPresenterBase {
		void refresh(int tag);
		void loadShopList(int tag, String area);
	}
}
