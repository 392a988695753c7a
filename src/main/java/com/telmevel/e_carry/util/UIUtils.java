package com.telmevel.e_carry.util;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telmevel.e_carry.application.App;

/**
 * Resources, sizes, inflation and the main thread, through the running application.
 */
public class UIUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static String getString(int resId) {
        return App.getApp().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(App.getApp(), resId);
    }

    public static int dip2px(float dp) {
        return (int) (dp * App.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static View inflate(int layoutId) {
        return LayoutInflater.from(App.getApp()).inflate(layoutId, null);
    }

    /** Runs at once on the main thread, or posts there from any other thread. */
    public static void runInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
