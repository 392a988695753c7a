/*
 * Exists only to register itself with its view on construction, and its start does nothing.
 */
package com.lanlenex.client.ui.module.shopping.good.list.button;

import com.lanlenex.client.ui.base.PresenterBase;

public class ShopButtonListPresenter extends PresenterBase implements IShopButtonListContract.IPresenter {

    private IShopButtonListContract.IView mView;

    ShopButtonListPresenter(IShopButtonListContract.IView view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
