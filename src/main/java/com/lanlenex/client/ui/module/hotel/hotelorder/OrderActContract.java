/*
 * Pairs the hotel order screen's view and presenter types, adding nothing to the shared base
 * interfaces.
 */
package com.lanlenex.client.ui.module.hotel.hotelorder;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface OrderActContract
{
    interface IPresenter extends IPresenterBase {}

    interface IView extends IViewBase<IPresenter> {}

}
