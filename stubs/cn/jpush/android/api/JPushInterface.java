// Stand-in for JPush/JCore (not served by any registry here; the real service is not rebuilt): no push service runs here, so the device never gets a registration id and tag/alias requests fail.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    /** Result code of a tag/alias request: there is no push service to take it. */
    private static final int ERROR_NO_SERVICE = -1;

    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service here");
        }
    }

    /** The device never registers with a push service here, so the id stays empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** No push service shows the app icon badge here. */
    public static void setBadgeNumber(Context context, int num) {
    }

    /** Answers the callback on the main thread with a failure code, as no push service takes the request. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
            final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ERROR_NO_SERVICE, alias, tags);
            }
        });
    }
}
