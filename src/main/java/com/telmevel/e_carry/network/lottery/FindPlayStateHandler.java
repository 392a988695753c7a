/*
 * Asks the server for the lottery play state of an id and turns the numeric state into success or
 * failure plus a message. The inner CustomCallback reads and writes two handler fields, mPlayState
 * and mErrorMessage. One handler instance therefore carries the last state and message across
 * requests.
 */
package com.telmevel.e_carry.network.lottery;

import android.content.Context;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.network.HandlerBase;
import com.telmevel.e_carry.network.HttpCallbackAdapterBase;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.Map;

/**
 * 查询用户可以抽奖的状态,0和1可以抽奖,2今天不能抽奖
 */
public class FindPlayStateHandler extends HandlerBase {

    /**
     * Starts at 2 and keeps the last parsed value. A request that fails before parsing reports
     * whatever value the field holds at that moment.
     */
    private int mPlayState = 2;
    /**
     * Generic error text. It is replaced only by the two-argument executeCallback and is never
     * reset afterwards.
     */
    private String mErrorMessage = App.getApp().getMessage(mDefaultErrorCode);

    public void execute(long id, Context context, LoadingDialog loadingDialog, final HttpCallbackAdapterBase callback) {
        Map<String, String> params = Tools.getHashMap2("id", id);
        final String url = UrlAddr.findPlayState();
        HttpTookit.kjPost(url, params, context, loadingDialog, getHttpInterface(callback));
    }

    public abstract class CustomCallback extends HttpCallbackAdapterBase {

        @Override
        public void onSuccess(String t) {
            HttpBean httpBean = Parse.parseHttpBean(t);
            if (!isResponseDataNull(httpBean)) {
                // Data that is not an integer makes Integer.valueOf throw NumberFormatException,
                // which this method does not catch.
                mPlayState = Integer.valueOf(httpBean.data);
                LogUtil.debug("mPlayState:" + mPlayState);
                // For example, data "1" gives callback(true, 1, current message). Data "2" first
                // stores the cannot-play-today text, then gives callback(false, 2, that text).
                // Data "7" gives callback(false, 7, current message).
                switch (mPlayState) {
                    case 0:
                        executeCallback(true);
                        break;
                    case 1:
                        executeCallback(true);
                        break;
                    case 2:
                        executeCallback(false, App.getApp().getString(R.string.turntable_cant_play_today));
                        break;
                    default:
                        executeCallback(false);
                        break;
                }
            } else {
                executeCallback(false);
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            executeCallback(false);
        }

        /**
         * Passes the shared fields as they stand, so the message may come from an earlier call.
         */
        private void executeCallback(boolean stateTrue) {
            callback(stateTrue, mPlayState, mErrorMessage);
        }

        private void executeCallback(boolean stateTrue, String message) {
            // The message is stored in the handler field, so later callbacks on this handler keep
            // reporting it.
            mErrorMessage = message;
            executeCallback(stateTrue);
        }

        public abstract void callback(boolean stateTrue, int playState, String errorMessage);
    }

}
