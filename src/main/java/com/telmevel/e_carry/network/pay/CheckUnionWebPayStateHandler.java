/*
 * Queries the union web pay state address for one order and returns two flags: whether the query
 * succeeded, and whether the order is paid. `execute` posts a single "orderCode" field.
 * `CustomCallback` parses the reply into `callback(querySuccess, paySuccess)` and also forwards
 * the adapter's finish event to `finishCallback`. Subclasses must implement both methods.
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

public class CheckUnionWebPayStateHandler extends HandlerBase {

    public void execute(String orderCode,Context context, LoadingDialog loadingDialog,HttpCallbackAdapterBase callback) {
        Map<String, String> params = Tools.getHashMap2("orderCode", orderCode);

        HttpTookit.kjPost(UrlAddr.checkUnionWebPayState(), params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {

        @Override
        public void onSuccess(String t) {
            HttpBean responseBean = Parse.parseHttpBean(t);
            // A reply flagged as failed gives (false, false), which a caller cannot tell apart
            // from a network error.
            if(isResponseStateFalse(responseBean)){
                callback(false,false);
            } else {
                // Paid only when `data` equals "true" ignoring case; for example "True" gives true
                // and "1" gives false.
                callback(true, "true".equalsIgnoreCase(responseBean.data));
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            callback(false,false);
        }

        @Override
        public void onFinish() {
            // This is separate from the result callback, so work that must follow either outcome
            // can go in `finishCallback`.
            finishCallback();
        }

        public abstract void callback(boolean querySuccess, boolean paySuccess);
        public abstract void finishCallback();
    }
}
