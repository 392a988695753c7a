/*
 * Runs Alipay authorization and, when it is granted, logs in with the Alipay user id. execute
 * builds the auth string from the server's AlipayInfo and runs the blocking AuthTask on a worker
 * thread. It then posts the result back to the main thread, where onResult reads it and calls
 * AccountRepository.thirdLogin. mCallback gets false with -1 for missing sign info or a refused
 * auth; otherwise thirdLogin answers it.
 */
package com.telmevel.e_carry.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.account.AlipayInfo;
import com.lanlenex.client.repository.AccountRepository;

import java.util.Map;

/**
 * Alipay sign-in: the server's signed auth parameters go to the Alipay SDK; a granted auth logs
 * the Alipay user in.
 */
public class AlipayUtil {

    private final AlipayInfo mInfo;
    private final ILoadDataListener<Boolean> mCallback;

    public AlipayUtil(AlipayInfo info, ILoadDataListener<Boolean> callback) {
        mInfo = info;
        mCallback = callback;
    }

    public void execute(final Activity activity) {
        // Fails at once, before any thread is started or the SDK is touched.
        if (mInfo == null || TextUtils.isEmpty(mInfo.sign)) {
            mCallback.callback(false, -1);
            return;
        }
        // Values go in exactly as the server sent them, in a fixed order with no URL encoding, and
        // sign comes last.
        final String authInfo = "apiname=" + mInfo.apiname
                + "&app_id=" + mInfo.app_id
                + "&app_name=" + mInfo.app_name
                + "&auth_type=" + mInfo.auth_type
                + "&biz_type=" + mInfo.biz_type
                + "&method=" + mInfo.method
                + "&pid=" + mInfo.pid
                + "&product_id=" + mInfo.product_id
                + "&scope=" + mInfo.scope
                + "&target_id=" + mInfo.target_id
                + "&sign=" + mInfo.sign;
        // Created on the calling thread but bound to the main looper, so onResult and mCallback
        // run on the UI thread wherever execute was called.
        final Handler handler = new Handler(Looper.getMainLooper());
        // authV2 blocks until the Alipay page answers, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
        }).start();
    }

    /** Status 9000 with result code 200 is a granted auth; its user id logs in. */
    private void onResult(Map<String, String> result) {
        String userId = null;
        if (result != null && "9000".equals(result.get("resultStatus"))) {
            // The result value is a query-style string, for example result_code=200&user_id=X,
            // read here as key/value pairs.
            Map<String, String> fields = Tools.getUrlValueMap(result.get("result"));
            if ("200".equals(fields.get("result_code"))) {
                userId = fields.get("user_id");
            }
        }
        if (TextUtils.isEmpty(userId)) {
            mCallback.callback(false, -1);
            return;
        }
        // mCallback is handed on, so on this path its answer comes from the login, not from this
        // class.
        AccountRepository.getInstance().thirdLogin(userId, "alipay", null, null, null, mCallback);
    }
}
