// Stand-in for Mob ShareSDK (not served by any registry here; the real service is not rebuilt): the base of the WeChat callback activity. No WeChat client is installed here, so no message from WeChat ever arrives and the callbacks are only called by a subclass.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
