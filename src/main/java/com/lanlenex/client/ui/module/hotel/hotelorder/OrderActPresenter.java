/*
 * Holds the view it was built with; start does nothing, and no other behaviour is defined here.
 */
package com.lanlenex.client.ui.module.hotel.hotelorder;

public class OrderActPresenter implements OrderActContract.IPresenter
{
    private OrderActContract.IView iView;

    public OrderActPresenter(OrderActContract.IView iView)
    {
        this.iView = iView;
    }

    @Override
    public void start() {}
}
