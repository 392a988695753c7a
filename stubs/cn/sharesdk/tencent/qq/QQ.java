// Stand-in for Mob ShareSDK (not served by any registry here; the real service is not rebuilt): the QQ platform, whose client app is not installed here.
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
