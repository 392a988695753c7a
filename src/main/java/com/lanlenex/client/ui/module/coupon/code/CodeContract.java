/*
 * Pairs the coupon-code screen with its presenter: the view submits codes through send or
 * sendShareFriends, and the presenter answers through the three view callbacks.
 */
package com.lanlenex.client.ui.module.coupon.code;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface CodeContract {

    interface Presenter extends IPresenterBase {
        void send(String couponcode);
        void sendShareFriends(String couponcode);
    }

    interface View extends IViewBase<Presenter> {
        void toast(int id);
        void toastByCode(int code);
        void showSuccessMessage();
    }
}
