/*
 * Queries which lottery draws the user can take part in, optionally for one id. Each public
 * execute builds the parameter map and passes it to the private execute. The private execute posts
 * to the find-enable URL through HttpTookit.kjPost, with the caller's callback wrapped by
 * getHttpInterface. CustomCallback parses the reply first into a HttpBean and then its data into a
 * LotteryCompositeBean, and reports the outcome through a single callback.
 */
package com.telmevel.e_carry.network.lottery;

import android.content.Context;

import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.LotteryCompositeBean;
import com.telmevel.e_carry.network.HandlerBase;
import com.telmevel.e_carry.network.HttpCallbackAdapterBase;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.Map;

/**
 * 查询用户可以抽奖的记录及状态
 */
public class FindEnableHandler extends HandlerBase {

    public void execute(Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        // Builds the parameter map without an id.
        Map<String, String> params = Tools.getHashMap2();
        execute(params, context, loadingDialog, callback);
    }

    public void execute(long Id, Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        // The id is sent under the key "id".
        Map<String, String> params = Tools.getHashMap2("id", Id);
        execute(params, context, loadingDialog, callback);
    }

    private void execute(Map<String, String> params, Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        final String url = UrlAddr.findEnableLottery();
        HttpTookit.kjPost(url, params, context, loadingDialog, getHttpInterface(callback));
    }

    /**
     * This is an inner class so it can use the outer handler's response checks. An instance needs
     * an outer handler, for example handler.new CustomCallback() { ... }.
     */
    public abstract class CustomCallback extends HttpCallbackAdapterBase {
        @Override
        public void onSuccess(String t) {
            HttpBean httpBean = Parse.parseHttpBean(t);
            // Reports true only when the state is true, the data is non-empty and parsing gives a
            // non-null bean. Every other path ends in callback(false, null).
            if (!isResponseDataNull(httpBean)) {
                LotteryCompositeBean compositeBean = Parse.parseBean(httpBean.data, LotteryCompositeBean.class);
                if (compositeBean != null) {
                    callback(true, compositeBean);
                    return;
                }
            }
            callback(false, null);
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Network failures are reported the same way as bad replies, and the error number and
            // message are dropped.
            callback(false, null);
        }

        public abstract void callback(boolean stateTrue, LotteryCompositeBean lotteryCompositeBean);
    }

}
