/*
 * Fetches the user's lottery win records. execute posts to the records URL with the map from
 * Tools.getHashMap2. CustomCallback parses the reply's list field into LotteryRecordBean objects
 * and hands them to one abstract callback.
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

import java.util.List;
import java.util.Map;

/**
 * 查询中奖记录
 */
public class FindRecordsHandler extends HandlerBase {

    public void execute(Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        Map<String, String> params = Tools.getHashMap2();
        final String url = UrlAddr.findLotteryRecords();
        HttpTookit.kjPost(url, params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {
        @Override
        public void onSuccess(String t) {
            HttpBean httpBean = Parse.parseHttpBean(t);
            // A false state or an empty list gives callback(false, null). Otherwise the result of
            // parseList is passed on as it is, without a null check.
            if (isResponseListNull(httpBean)) {
                callback(false, null);
            } else {
                List<LotteryRecordBean> recordBeanList = Parse.parseList(httpBean.list, LotteryRecordBean.class);
                callback(true, recordBeanList);
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Network failures look the same to the caller as an empty or failed reply.
            callback(false, null);
        }

        public abstract void callback(boolean stateTrue, List<LotteryRecordBean> recordBeanList);
    }

}
