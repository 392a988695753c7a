/*
 * Asks the server whether one order's Alipay payment went through and returns two flags: whether
 * the query itself succeeded, and whether the order is paid. `execute` posts a single "orderCode"
 * field. `CustomCallback`, passed as the callback, parses the reply and calls `callback(success,
 * paySuccess)`.
 */
package com.telmevel.e_carry.network.pay;

import android.content.Context;

import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.network.HandlerBase;
import com.telmevel.e_carry.network.HttpCallbackAdapterBase;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.Map;

public class CheckAlipayStateHandler extends HandlerBase {

    public void execute(String orderCode,Context context, LoadingDialog loadingDialog,HttpCallbackAdapterBase callback) {
        Map<String, String> params = Tools.getHashMap2("orderCode", orderCode);

        HttpTookit.kjPost(UrlAddr.checkAlipayState(), params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {

        @Override
        public void onSuccess(String t) {
            HttpBean responseBean = Parse.parseHttpBean(t);
            // A reply flagged as failed gives (false, false), the same result as a transport
            // error.
            if(isResponseStateFalse(responseBean)){
                callback(false,false);
            } else {
                // The order counts as paid only when `data` is the text "true" in any letter case:
                // "TRUE" gives true, while "1" or null gives false.
                callback(true, "true".equalsIgnoreCase(responseBean.data));
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            callback(false,false);
        }

        public abstract void callback(boolean success, boolean paySuccess);
    }
}
