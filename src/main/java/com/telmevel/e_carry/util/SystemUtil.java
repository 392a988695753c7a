/*
 * Static helpers about the running app: a fixed store-channel check, the name of a process found
 * by pid, and this package's version code and name read through the PackageManager.
 */
package com.telmevel.e_carry.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

/**
 * 关于系统的工具类
 */
public class SystemUtil {
	
	/**
     * 判断是否是google play发布方式
     *
     * @return true 来自googleplay false亚洲市场
     */
    public static boolean isGooglePlay() {
        // Both strings are literals, so this always answers false.
        return "com.telmevel.e_carry".contains("com.lanlenex");
    }

	
    /***
     * 根据pid获取进程名
     */
	public static String getProcessName(Context context, int pid) {  
		String processName = null;  
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningAppProcesses can answer null, which gives a null name.
		List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
		if (l == null) {
			return processName;
		}
		Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
		while (i.hasNext()) {
			ActivityManager.RunningAppProcessInfo info = i.next();
			// The first process whose pid matches wins; with no match the loop ends and null is
			// returned.
			if(info.pid == pid){
				processName = info.processName;
				return processName;
			}
		}
		return processName;
	}
	
	
	
	/**
	 * 获取版本信息
	 */
	public static int getVersion(Context context){
		
		PackageInfo packageInfo = getPackageInfo(context);
		// 0 when the package info cannot be read.
		return packageInfo == null ? 0 : packageInfo.versionCode;
	}
	
	
	/**
	 * 获取版本名称
	 */
	public static  String getVersionName(Context context){	
		
		PackageInfo packageInfo = getPackageInfo(context);
		return packageInfo == null ? null : packageInfo.versionName;
	}


	public static PackageInfo getPackageInfo(Context context){
		//获取当前应用的包信息
		PackageInfo packInfo = null;
		try {
			// Looks up this app's own package with no extra flags; a NameNotFoundException leaves
			// null, which getVersion and getVersionName turn into 0 and null.
			packInfo = context.getPackageManager().getPackageInfo(
					context.getApplicationContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {

		}
		return packInfo;
	}
	
	

}
