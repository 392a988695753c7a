/*
 * Checks and requests Android runtime permissions through the androidx compat helpers.
 */
package com.lanlenex.client.tool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions.
 */
public class PermissionTool {

    /**
     * True only when each named permission is granted; it stops at the first that is not, and an
     * empty list gives true.
     */
    public static boolean havePermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * The answer comes later to the activity's onRequestPermissionsResult, with the same
     * requestCode to tell requests apart.
     */
    public static void askPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
