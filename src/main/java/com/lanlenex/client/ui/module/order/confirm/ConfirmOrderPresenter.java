/*
 * Presenter for order confirmation that works on an OrderComposite kept in OrderRepository under
 * an int key. Edits such as coupon choice, address or member-money amount change the stored
 * composite and then call update. update sends the whole composite as JSON to the repository's
 * calculate, stores the recalculated result under the same key and passes it to the view.
 * saveOrder fills in address and remark, then saves. Depending on the saved order's state it sends
 * the view either to payment success or, through a new repository entry, to payment type
 * selection.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.order.Order;
import com.lanlenex.client.model.json.order.OrderComposite;
import com.lanlenex.client.model.json.pay.Payment;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderPresenter extends PresenterBase implements IConfirmOrderContract.IPresenter {
    private IConfirmOrderContract.IView mView;

    public ConfirmOrderPresenter(IConfirmOrderContract.IView view){
        mView = view;
        // The presenter registers itself with the view, so building one is all the wiring that is
        // needed.
        mView.setPresenter(this);
    }

    @Override
    public void refresh(String country, int key) {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);

        if (orderComposite != null){
            if (orderComposite.address != null ){
                // A saved address is dropped when its country differs from the given country, and
                // a null or empty country keeps it.
                if (!TextUtils.isEmpty(country) && !country.equals(orderComposite.address.country)){
                    orderComposite.address = null;
                }
            }
        }

        // The view gets the composite even when none exists under the key, and then it receives
        // null.
        mView.setData(orderComposite);
    }

    @Override
    public void updateCouponUseState(int key) {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);

        if (orderComposite == null)
            return;

        // Without coupons the method returns before clearing useCoupon and without recalculating.
        List<Coupon> couponDetail = orderComposite.couponDetails;

        if (CollectionTool.isEmpty(couponDetail))
            return;

        // Cleared first so that, when no coupon is checked, the order ends up with no coupon.
        orderComposite.useCoupon = null;

        // The first checked coupon in list order wins. With coupons A and B both checked, A is
        // used.
        for (Coupon operationCoupon:couponDetail){
            if (operationCoupon.isCheck()) {
                orderComposite.useCoupon = operationCoupon;
                break;
            }
        }

        update(key);
    }

    @Override
    public void updateAddress(int key) {
        update(key);
    }

    /**
     * Nothing is sent when the key has no order.
     */
    protected void update(final int key){
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if (orderComposite == null)
            return;

        OrderRepository.getInstance().calculate(mView.getViewContext(), JsonTool.parseToJson(orderComposite), new ILoadDataListener<OrderComposite>() {
            @Override
            public void callback(OrderComposite result, int code) {
                // Success needs both a non-null result and a non-negative code. Otherwise the
                // stored order stays unchanged and a toast is chosen by the code.
                boolean isOK = result != null && code >= 0;

                if (isOK){
                    // The recalculated composite replaces the stored one, so later edits under
                    // this key start from it.
                    OrderRepository.getInstance().updateOrder(key, result);
                    mView.setData(result);
                } else {
                    App.getInstance().toastByCode(code);
                }
            }
        });
    }

    @Override
    public void saveOrder(int key, int passingType, boolean is_franchisee, boolean usePointBornDate, String consignee, String phone, String remark) {
        OrderComposite orderComposite = OrderRepository.getInstance().getOrder(key);
        if (orderComposite == null)
            return;

        // Without a consignee the existing address is kept. Franchisee orders get a fixed remark
        // text and all other orders get the given remark.
        if (consignee == null) {
            if (is_franchisee){
                orderComposite.order.remark = "大陸包郵";
            } else if (usePointBornDate){
                orderComposite.order.remark = remark;
            } else {
                orderComposite.order.remark = remark;
            }

        } else {
            // A consignee replaces any existing address with a new one that holds only the
            // consignee and, when not null, the phone.
            orderComposite.address = new Address();
            orderComposite.address.consignee = consignee;

            if (phone!= null) {
                orderComposite.address.phone = phone;
            }

            orderComposite.order.remark = remark;
        }

        OrderRepository.getInstance().save(mView.getViewContext(), orderComposite, new ILoadDataListener<Order>() {
            @Override
            public void callback(Order result, int code) {
                // A negative code is reported before the result is looked at, so a null result
                // with a negative code shows the code's message and not save_failed.
                boolean isOK = code >=  0;
                if (!isOK){
                    mView.showMessageByCode(code);
                    return;
                }

                if (result == null){
                    mView.showMessage(R.string.save_failed);
                    return;
                }

                if (OrderStateDef.isPaySuccess(result.state)){
                    mView.goPaySuccess(result.code, result.type);
                    return;
                }

                // An unpaid order is wrapped in a new composite that holds a payment referring to
                // its code and type plus a one-element order list. addOrder returns the new key
                // that the payment-type screen uses.
                OrderComposite composite = new OrderComposite();
                Payment payment = new Payment();
                payment.orderNo = result.code;
                payment.orderType = result.type;
                composite.payment = payment;

                List<Order> orders = new ArrayList<>();
                orders.add(result);
                composite.orders = orders;

                int cid = OrderRepository.getInstance().addOrder(composite);

                mView.goSelectPayType(cid);
            }
        });
    }



    @Override
    public void upMoney(int key, int amount) {
        // Sets the member money used by the order and then recalculates the totals.
        OrderRepository.getInstance().getOrder(key).order.useMemberMoney = amount;
        update(key);
    }



    @Override
    public void start() {

    }


}
