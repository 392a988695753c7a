/*
 * Defines the contract between the service shop list screen and its presenter: the presenter loads
 * one page for a button and group, and the view receives either a page of shops or a list of
 * products.
 */
package com.lanlenex.client.ui.module.service.shop.list;

import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IServiceShopListContract {

    interface IView extends IViewBase<IPresenter> {

        public void setData(List<Shop> data);

        public void setLanleNexData(List<MarketProduct> list);

    }

    interface IPresenter extends IPresenterBase {

        public void loadProduct(Long buttonId, String groupId, int index, int pageSize);

    }

}
