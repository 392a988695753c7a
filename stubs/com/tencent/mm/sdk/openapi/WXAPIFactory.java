// Stand-in for the old WeChat SDK (not served by any registry here; the real service is not rebuilt): makes a handle on a device without WeChat: every request is refused, as no WeChat client is installed to take it.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
