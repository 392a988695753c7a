// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): a named channel to an engine's Dart side. No Dart code runs here: a call from the app is answered notImplemented on the main thread, as when the Dart side has no handler, and the handler set for calls from Dart is kept but never called.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.notImplemented();
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
