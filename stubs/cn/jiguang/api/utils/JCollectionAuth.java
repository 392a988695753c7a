// Stand-in for JPush/JCore (not served by any registry here; the real service is not rebuilt): the switch of the SDK's data collection; no push service collects anything here.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
