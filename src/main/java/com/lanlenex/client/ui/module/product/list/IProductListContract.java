/*
 * Pairs the product list screen with its presenter. The view takes a loaded composite through
 * setData, and the presenter loads one for a market id whenever refresh is called.
 */
package com.lanlenex.client.ui.module.product.list;

import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IProductListContract {

    interface IView extends IViewBase<IPresenter> {

        void setData(MainComposite composite);
    }

    interface IPresenter extends IPresenterBase {

        void refresh(long marketId);

    }
}
