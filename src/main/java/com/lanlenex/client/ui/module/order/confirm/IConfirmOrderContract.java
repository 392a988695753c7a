package com.lanlenex.client.ui.module.order.confirm;

import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

/**
 * Contract between the order-confirmation screen and its presenter.
 */
public interface IConfirmOrderContract {

    interface IPresenter extends IPresenterBase {
        void refresh(String date, int couponId);

        void updateAddress(int addressId);

        void updateCouponUseState(int couponId);

        /**
         * name, phone and time carry the self-pickup form values; time uses the format from
         * ConfirmOrderSelf.getDate.
         */
        void saveOrder(int addressId, int passingType, boolean useCoupon, boolean useAccountBalance, String name, String phone, String time);

        void upMoney(int couponId, int type);
    }


    interface IView extends IViewBase<IPresenter> {
        void setAddress(Address address);

        void setData(OrderComposite orderComposite);

        void setUseCoupon(OrderComposite orderComposite);

        void updateData(OrderComposite orderComposite);

        void goPaySuccess(String orderNo, int payType);

        void goSelectPayType(int payType);


    }

}
