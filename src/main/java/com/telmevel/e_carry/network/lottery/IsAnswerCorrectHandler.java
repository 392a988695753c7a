/*
 * Asks the server whether the answer for an id is correct. CustomCallback reports two flags:
 * whether the request succeeded, and whether the answer was right. A toast is shown on both
 * failure paths.
 */
package com.telmevel.e_carry.network.lottery;

import android.content.Context;

import com.telmevel.e_carry.application.App;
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
 * 根据id判断答题答案是否正确
 */
public class IsAnswerCorrectHandler extends HandlerBase {

    public void execute(long id, Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        Map<String, String> params = Tools.getHashMap2("id", id);
        final String url = UrlAddr.isAnswerCorrect();
        HttpTookit.kjPost(url, params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {
        @Override
        public void onSuccess(String t) {
            HttpBean httpBean = Parse.parseHttpBean(t);
            // A null bean or a false state shows the toast for the default error code and reports
            // (false, false).
            if (isResponseStateFalse(httpBean)) {
                App.getApp().toastMy(DEFAULT_ERROR_CODE);
                callback(false, false);
            } else {
                // Boolean.valueOf gives true only for "true" in any letter case. A successful
                // reply with null or other data therefore reports (true, false).
                boolean enableChosen = Boolean.valueOf(httpBean.data);
                callback(true, enableChosen);
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Network failures show the same toast and give the same result as a false state.
            App.getApp().toastMy(DEFAULT_ERROR_CODE);
            callback(false, false);
        }

        public abstract void callback(boolean stateTrue, boolean correct);
    }
}
