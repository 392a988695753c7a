/*
 * Pairs the shop button list view with its presenter. Neither interface adds anything to its base
 * type, so the view only receives its presenter.
 */
package com.lanlenex.client.ui.module.shopping.good.list.button;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IShopButtonListContract {
    interface IView extends IViewBase<IPresenter> {

    }

    interface IPresenter extends IPresenterBase {

    }
}
