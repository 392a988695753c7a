/*
 * Pairs a presenter that runs a product-and-shop keyword search with a view that receives the
 * combined SearchComposite result.
 */
package com.lanlenex.client.ui.module.search.product.and.shop;

import com.lanlenex.client.model.json.search.SearchComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface ISearchProductAndShopContract {

    interface IPresenter extends IPresenterBase{
        void searchProductAndShop(String key);
    }

    interface IView extends IViewBase<IPresenter>{
        void setData(SearchComposite data);
    }

}
