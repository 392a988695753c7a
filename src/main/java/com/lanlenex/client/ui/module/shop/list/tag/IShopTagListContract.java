/*
 * Defines the two sides of the shop tag screen: the view draws a list of ShopTag groups, and the
 * presenter reloads that list for a numeric list id.
 */
package com.lanlenex.client.ui.module.shop.list.tag;

import com.lanlenex.client.model.json.shop.list.tag.ShopTag;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

/** 業者商品清單 接口 */
public interface IShopTagListContract {
	
	interface IView extends IViewBase<IPresenter> {
		void setData(List<ShopTag> list);
	}

	interface IPresenter extends IPresenterBase {
		void refresh(long listId);
	}
}
