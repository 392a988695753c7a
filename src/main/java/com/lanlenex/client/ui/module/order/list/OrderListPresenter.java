package com.lanlenex.client.ui.module.order.list;

import com.lanlenex.client.ui.base.PresenterBase;

/**
 * Presenter of the order list screen; each tab's OrdersFragment loads its own orders, so this one
 * only pairs itself with the view.
 */
public class OrderListPresenter extends PresenterBase implements IOrderListContract.IPresenter {
    private IOrderListContract.IView mView;

    public OrderListPresenter(IOrderListContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void refresh(long customerId) {

    }

    @Override
    public void start() {

    }
}
