// Stand-in for Mob ShareSDK (not served by any registry here; the real service is not rebuilt): the QZone platform, whose client app is not installed here.
package cn.sharesdk.tencent.qzone;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    public QZone(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
