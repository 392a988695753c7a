/*
 * Pairs the cart screen with its presenter: the presenter loads, checks, saves and deletes cart
 * items and orders, and answers only through the View callbacks below.
 */
package com.lanlenex.client.ui.module.shop.cart;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.cart.Cart;
import com.lanlenex.client.model.json.order.HierarchyOrder;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface CartContract {

  interface View extends IViewBase<Presenter> {

    void setData();
    void refresh();
    void setOrderData(List<HierarchyOrder> data);

    void goConfirmOrder(OrderComposite orderComposite);
    /**
     * Takes a string resource id, not message text.
     */
    void showWaningMessage(int msg);
    void toastByCode(int code);
    void showErrorMessage();

    void showResult(boolean result);
  }

  interface Presenter extends IPresenterBase {

    void getOrderList(int status);

    void refresh();

    /**
     * A warehouseId of "CHN" adds an account check before pricing; other ids go straight to
     * pricing.
     */
    void checkCart(List<Cart> list, String warehouseId, int courierId);
    void delete(String id);

    void waitPay(String id);

    /**
     * Both report through the given listener, but only when the list is non-empty.
     */
    void saveCart(List<Cart> carts, ILoadDataListener<Boolean> listener);

    void deleteCart(List<Cart> carts, ILoadDataListener<Boolean> listener);
  }
}
