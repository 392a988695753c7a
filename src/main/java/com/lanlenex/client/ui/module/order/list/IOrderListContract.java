/*
 * Contract between the order list screen and its presenter, which adds a refresh for a given
 * customer id.
 */
package com.lanlenex.client.ui.module.order.list;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IOrderListContract {
  interface IView extends IViewBase<IPresenter> {

  }
  interface IPresenter extends IPresenterBase {

    void refresh(long customerId);
  }
}
