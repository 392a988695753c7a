/*
 * Saves an answer record for an id. CustomCallbackBase reduces the reply to one success flag.
 */
package com.telmevel.e_carry.network.lottery;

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

/**
 * 保存答题记录
 */
public class SaveAnswerRecordHandler extends HandlerBase {

    public void execute(long id, Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        Map<String, String> params = Tools.getHashMap2("id", id);
        final String url = UrlAddr.saveLotteryAnswer();
        HttpTookit.kjPost(url, params, context, loadingDialog, getHttpInterface(callback));
    }

    /**
     * Used like the other handlers' CustomCallback: an inner class that subclasses implement
     * through callback.
     */
    public abstract class CustomCallbackBase extends HttpCallbackAdapterBase {
        @Override
        public void onSuccess(String t) {
            HttpBean httpBean = Parse.parseHttpBean(t);
            // Success depends only on the state flag; the data field is ignored. A reply that
            // cannot be parsed into a bean counts as failure.
            callback(!isResponseStateFalse(httpBean));
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            callback(false);
        }

        public abstract void callback(boolean stateTrue);
    }

}
