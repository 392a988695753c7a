/*
 * Controls the JPush push service according to user privacy consent, through a lazily created
 * singleton. initJPushIfAgreed grants collection consent and starts JPush once.
 * onUserRevokedPrivacy withdraws consent and clears the flag, so a later consent starts JPush
 * again. jPushSetId sends the device's registration id to the server.
 */
package com.lanlenex.client.service;

import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.JpushRepository;

public class JpushSwitch {
    private static final String TAG = "JpushSwitch";

    private static volatile JpushSwitch instance;
    /**
     * Per-instance guard against repeated init; only the two consent methods change it.
     */
    private boolean isInitialized = false;

    private JpushSwitch() {}

    public static JpushSwitch getInstance() {
        if (instance == null) {
            synchronized (JpushSwitch.class) {
                if (instance == null) {
                    instance = new JpushSwitch();
                }
            }
        }
        return instance;
    }

    public void setBadgeNumber(Context context) {
        // Resets the app icon badge count to zero.
        JPushInterface.setBadgeNumber(context, 0);
    }

    // ===== 用戶同意政策才執行 =====
    public void initJPushIfAgreed(Context context) {
        if (isInitialized) {
            Log.d(TAG, "JPush already initialized");
            return;
        }

        JPushInterface.setDebugMode(true);
        // Consent is set before init, and the application context is used so the library is not
        // handed a short-lived Activity.
        JCollectionAuth.setAuth(context.getApplicationContext(), true);
        JPushInterface.init(context.getApplicationContext());
        isInitialized = true;
        Log.d(TAG, "User init JPush.");
    }

    // ===== 撤回授權時停止推播 =====
    public void onUserRevokedPrivacy(Context context) {
        JCollectionAuth.setAuth(context.getApplicationContext(), false);
        isInitialized = false;
        Log.d(TAG, "User revoked privacy consent, JPush stopped");
    }

    public void jPushSetId(Context context) {
        // The result is only logged; a false response changes nothing.
        JpushRepository.getInstance().postJpushID(JPushInterface.getRegistrationID(context), new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean response, int code) {
                Log.d("Registration jPush", String.valueOf(response));
                if (response) {
                    Log.e("RegistrationID", "[LoginActivity] DONE");
                }
            }
        });
    }
    public boolean isInitialized() { return isInitialized; }
}
