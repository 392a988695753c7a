/*
 * Starts a lottery draw for an id. execute posts the id to the start-lottery URL. CustomCallback
 * parses the reply's data into a LotteryRecordBean and reports it with a success flag.
 */
package com.telmevel.e_carry.network.lottery;

import android.content.Context;

import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.LotteryRecordBean;
import com.telmevel.e_carry.network.HandlerBase;
import com.telmevel.e_carry.network.HttpCallbackAdapterBase;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.Map;

/**
 * 按id开始抽奖
 */
public class StartLotteryHandler extends HandlerBase {

    public void execute(long id, Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        Map<String, String> params = Tools.getHashMap2("id", id);
        final String url = UrlAddr.startLottery();
        HttpTookit.kjPost(url, params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {
        @Override
        public void onSuccess(String t) {
            HttpBean httpBean = Parse.parseHttpBean(t);
            // Reports true only when the state is true, the data is non-empty and parsing gives a
            // non-null bean. Otherwise it falls through to callback(false, null).
            if (!isResponseDataNull(httpBean)) {
                LotteryRecordBean recordBean = Parse.parseBean(httpBean.data, LotteryRecordBean.class);
                if (recordBean != null) {
                    callback(true, recordBean);
                    return;
                }
            }
            callback(false, null);
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Network failures give the same (false, null) result as a failed draw.
            callback(false, null);
        }

        public abstract void callback(boolean stateTrue, LotteryRecordBean recordBean);
    }

}
