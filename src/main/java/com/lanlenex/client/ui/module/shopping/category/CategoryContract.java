/*
 * Pairs the category view with its presenter: the view receives the presenter through
 * setPresenter, and the presenter filters a product list by id and returns the result through
 * setData.
 */
package com.lanlenex.client.ui.module.shopping.category;

import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface CategoryContract{
    interface View extends IViewBase<Presnter>{
        void setData(List<MarketProduct> list);
    }
    interface Presnter extends IPresenterBase {
        void processData(long stateID, List<MarketProduct> list);
    }

}
