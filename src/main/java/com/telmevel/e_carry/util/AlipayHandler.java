package com.telmevel.e_carry.util;

import android.app.Activity;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.OrderRepository;
import com.telmevel.e_carry.base.CallbackBase;

/**
 * The Alipay payment of network.pay.AlipayHandler, reporting to a data listener. The orders it
 * pays live on the app's backend, so a failed or cancelled payment puts them back to waiting for
 * payment there (OrderRepository.setWaitPay, as the other pay screens do).
 */
public class AlipayHandler extends com.telmevel.e_carry.network.pay.AlipayHandler {

    private Activity activity;
    private String orders;

    /** paymentCode names the payment the order string belongs to; the SDK needs only orderInfo. */
    public void execute(Activity activity, String orderInfo, String orders, String paymentCode,
                        final ILoadDataListener<Boolean> listener) {
        this.activity = activity;
        this.orders = orders;
        execute(activity, orderInfo, orders, new CallbackBase() {
            @Override
            public void callback(boolean flag) {
                listener.callback(flag, 0);
            }
        });
    }

    /** The failure dialog comes whatever the update answers (no order codes: nothing is shown). */
    @Override
    protected void payFail(final String message) {
        OrderRepository.getInstance().setWaitPay(activity, orders, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean success, int tag) {
                showPayResultWindow(message, false);
            }
        });
    }
}
