package com.lanlenex.client.ui.module.order.confirm;

import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

/**
 * Defines the presenter and view pair for the order confirmation screen. The presenter takes user
 * actions, nearly all keyed by an int key. The view receives an address, order data as an
 * OrderComposite, and navigation to payment success or pay type selection.
 */
public interface IConfirmOrderContract {

    interface IPresenter extends IPresenterBase {
        void refresh(String country, int key);

        void updateAddress(int key);

        void updateCouponUseState(int key);

        /**
         * Takes the passing type, franchisee and point flags, plus name, phone and time strings,
         * with the key.
         */
        void saveOrder(int key, int passingType, boolean is_franchisee, boolean usePointBornDate, String name, String phone, String time);

        void upMoney(int key, int amount);
    }


    interface IView extends IViewBase<IPresenter> {
        void setAddress(Address address);

        void setData(OrderComposite orderComposite);

        void setUseCoupon(OrderComposite orderComposite);

        void updateData(OrderComposite orderComposite);

        void goPaySuccess(String orderNo, int orderType);

        void goSelectPayType(int key);


    }

}
