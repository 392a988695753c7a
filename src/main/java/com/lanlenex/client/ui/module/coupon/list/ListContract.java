/*
 * Pairs the coupon list screen with its presenter: the view asks for data through getData and
 * receives the loaded coupons through setData.
 */
package com.lanlenex.client.ui.module.coupon.list;

import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ListContract {

    interface Presenter extends IPresenterBase {
        void getData();
    }

    interface View extends IViewBase<Presenter> {
        void setData(List<Coupon> couponList);
    }
}
