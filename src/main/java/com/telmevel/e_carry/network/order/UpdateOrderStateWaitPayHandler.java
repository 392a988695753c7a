/*
 * Posts a comma-separated list of order codes to the wait-pay address and reduces the HTTP outcome
 * to one boolean for the caller. `execute` builds a single "orders" form field and hands the
 * request, wrapped by `getHttpInterface`, to `HttpTookit.kjPost`. `CustomCallback` is the callback
 * to pass in; subclasses only implement `callback(boolean)`.
 */
package com.telmevel.e_carry.network.order;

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

public class UpdateOrderStateWaitPayHandler extends HandlerBase {

    // orders: comma-separated order codes
    public void execute(String orders,Context context, LoadingDialog loadingDialog,HttpCallbackAdapterBase callback) {

        Map<String, String> params = Tools.getHashMap2("orders",orders);
        HttpTookit.kjPost(UrlAddr.saveOrdersWaitPay(), params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {

        @Override
        public void onSuccess(String t) {
            HttpBean responseBean = Parse.parseHttpBean(t);
            // A null parse result counts as failure; otherwise the server's state flag is passed
            // through unchanged.
            if(responseBean != null){
                callback(responseBean.state);
            } else {
                callback(false);
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Transport errors also report false, so callers cannot tell a network failure from a
            // rejected update.
            callback(false);
        }

        public abstract void callback(boolean success);
    }
}
