package com.telmevel.e_carry.util;

import android.app.Activity;

import com.lanlenex.client.listener.ILoadDataListener;
import com.telmevel.e_carry.base.CallbackBase;

/**
 * The Alipay payment of network.pay.AlipayHandler, reporting to a data listener.
 */
public class AlipayHandler extends com.telmevel.e_carry.network.pay.AlipayHandler {

    /** paymentCode names the payment the order string belongs to; the SDK needs only orderInfo. */
    public void execute(Activity activity, String orderInfo, String orders, String paymentCode,
                        final ILoadDataListener<Boolean> listener) {
        execute(activity, orderInfo, orders, new CallbackBase() {
            @Override
            public void callback(boolean flag) {
                listener.callback(flag, 0);
            }
        });
    }
}
