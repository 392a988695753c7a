package com.telmevel.e_carry.util;

import android.app.Activity;
import android.content.Context;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;
import com.telmevel.e_carry.application.App;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ sign-in: the Tencent handle, and a listener that logs the QQ account in.
 */
public class TencentUtil {

    private static final TencentUtil sInstance = new TencentUtil();

    public static TencentUtil getInstance() {
        return sInstance;
    }

    public Tencent getApi(Context context) {
        if (App.mTencent == null) {
            App.mTencent = Tencent.createInstance(App.mAppid, context.getApplicationContext());
        }
        return App.mTencent;
    }

    public void login(Activity activity, IUiListener listener) {
        getApi(activity).login(activity, "all", listener);
    }

    /** On success the open id logs in as a "qq" account; an error or cancel reports false. */
    public IUiListener getListener(final Activity activity, final ILoadDataListener<Boolean> callback) {
        return new IUiListener() {
            @Override
            public void onComplete(Object response) {
                try {
                    JSONObject json = (JSONObject) response;
                    String openId = json.getString("openid");
                    Tencent tencent = getApi(activity);
                    tencent.setAccessToken(json.getString("access_token"), json.getString("expires_in"));
                    tencent.setOpenId(openId);
                    AccountRepository.getInstance().thirdLogin(openId, "qq", null, null, null, callback);
                } catch (Exception e) {
                    callback.callback(false, -1);
                }
            }

            @Override
            public void onError(UiError uiError) {
                callback.callback(false, -1);
            }

            @Override
            public void onCancel() {
                callback.callback(false, -1);
            }
        };
    }
}
