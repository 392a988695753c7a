package com.telmevel.e_carry.util;

import android.util.Log;

/**
 * Debug log of the e_carry screens.
 */
public class LogUtil {

    private static final String TAG = "e_carry";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
