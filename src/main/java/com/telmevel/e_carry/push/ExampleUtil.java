package com.telmevel.e_carry.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks for JPush: network state, and the characters an alias or tag may hold.
 */
public class ExampleUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Letters, digits, CJK characters and _!@#$&*+=.| only. */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && Pattern.matches("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$", s);
    }
}
