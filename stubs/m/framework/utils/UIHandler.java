// Stand-in for the old ShareSDK framework UIHandler (not served by any registry here; the real service is not rebuilt): hands a message to the given callback on the main thread.
package m.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean sendMessage(final Message msg, final Handler.Callback callback) {
        return MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            }
        });
    }
}
