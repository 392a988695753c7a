/*
 * Reads the order for a cache key from OrderRepository, marks which of its coupons is the one in
 * use, and hands the list to the view. The presenter registers itself with the view in its
 * constructor.
 */
package com.lanlenex.client.ui.module.coupon.select;

import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class SelectCouponPresenter extends PresenterBase implements ISelectCouponContract.IPresenter {

    private ISelectCouponContract.IView mView;

    SelectCouponPresenter(ISelectCouponContract.IView iView) {
        mView = iView;
        mView.setPresenter(this);
    }

    @Override
    public void load(int cacheKey) {
        OrderComposite order = OrderRepository.getInstance().getOrder(cacheKey);
        if (order == null) {
            // With no order, or with an empty coupon list, setData is never called and the screen
            // keeps its empty list.
            return;
        }


        List<Coupon> couponList = order.couponDetails;
        Coupon coupon = order.useCoupon;
        if (CollectionTool.isEmpty(couponList)){
            return;
        }

        if (!CollectionTool.isEmpty(couponList) && coupon!=null){
           for(Coupon temp : couponList){
               // Only the coupon whose id equals useCoupon's ends checked. With no useCoupon, the
               // stored flags are left unchanged.
               temp.setCheck(temp.id == coupon.id);
           }
        }

        mView.setData(couponList);
    }

    @Override
    public void start() {
    }
}
