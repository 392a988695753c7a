package com.telmevel.e_carry.util;

import android.content.Context;

import com.telmevel.e_carry.application.App;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat app id and handle, and whether the pending WeChat sign-in binds or logs in.
 */
public class WechatUtil {

    public static String mAppId = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /** True while a sign-in started from the bind screen is pending. */
    private static boolean sBind;

    public static String getAppId() {
        return mAppId;
    }

    public static String getAppSecret() {
        return APP_SECRET;
    }

    /** The handle registered under the app id. */
    public static IWXAPI getApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, mAppId, true);
        api.registerApp(mAppId);
        return api;
    }

    public static boolean isInstall(Context context) {
        return getApi(context).isWXAppInstalled();
    }

    public static boolean isBind() {
        return sBind;
    }

    public static void setBind(boolean bind) {
        sBind = bind;
    }

    public static boolean isGooglePlay() {
        return App.getApp().isGooglePlay();
    }
}
