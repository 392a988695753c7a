/*
 * Answers questions about the running app from Android's system services: the name of a process by
 * its id, and the version code and version name from the app's own package info.
 */
package com.lanlenex.client.tool;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * The process and the app's version.
 */
public class SystemTool {

    /**
     * The name of the process with the id, or null when it is not found.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null)
            return null;
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null)
            return null;
        // Walks the running processes that the ActivityManager reports and returns the name of the
        // first one whose pid matches.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid)
                return process.processName;
        }
        return null;
    }

    public static int getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Flags 0 ask for the basic package info only; if the package is not found, the null makes the
     * callers return 0 and an empty name.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
