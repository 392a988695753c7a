/*
 * Pairs the coupon selection screen with its presenter. The presenter loads the coupons for an
 * order cache key and passes them to the view through setData.
 */
package com.lanlenex.client.ui.module.coupon.select;

import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ISelectCouponContract {

    interface IView extends IViewBase<IPresenter> {

        void setData(List<Coupon> couponList);

    }

    interface IPresenter extends IPresenterBase {

        void load(int cacheKey);
    }

}
