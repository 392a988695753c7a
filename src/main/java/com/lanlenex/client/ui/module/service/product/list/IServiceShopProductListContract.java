/*
 * Pairs the product list screen with its presenter: the view asks for a page of products by tag,
 * type, page index and count, and the presenter answers through setData.
 */
package com.lanlenex.client.ui.module.service.product.list;

import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IServiceShopProductListContract {
    interface IPresenter extends IPresenterBase {
        void loadProduct(Long tagId, String type, int index, int count);
    }

    interface IView extends IViewBase<IPresenter> {
        void setData(List<Product> products);
    }
}
