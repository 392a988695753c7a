/*
 * Saves the receiver details for a winning lottery record. execute sends the record id with a
 * name, phone and address. CustomCallback shows a save-failed toast on any failure and reports a
 * single success flag.
 */
package com.telmevel.e_carry.network.lottery;

import android.content.Context;

import com.telmevel.e_carry.R;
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
 * 保存已中奖记录的收货人信息
 */
public class SaveReceiverHandler extends HandlerBase {

    public void execute(long id, String name, String phone, String address, Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        // The keys are "id", "name", "phone" and "address", in pairs with their values.
        Map<String, String> params = Tools.getHashMap2("id", id, "name", name, "phone", phone, "address", address);
        final String url = UrlAddr.saveLotteryReceiver();
        HttpTookit.kjPost(url, params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {

        @Override
        public void onSuccess(String t) {
            HttpBean httpBean = Parse.parseHttpBean(t);
            // A null bean or a false state shows the save-failed toast. A successful save shows no
            // toast and only calls callback(true).
            if (isResponseStateFalse(httpBean)) {
                App.getApp().toastMy(R.string.save_failed);
                callback(false);
            } else {
                callback(true);
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // Network failures use the same toast and result as a rejected save.
            App.getApp().toastMy(R.string.save_failed);
            callback(false);
        }

        public abstract void callback(boolean stateTrue);
    }

}
