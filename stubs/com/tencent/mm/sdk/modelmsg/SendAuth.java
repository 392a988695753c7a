// Stand-in for the old WeChat SDK (not served by any registry here; the real service is not rebuilt): the sign-in request to WeChat.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
