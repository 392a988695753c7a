// Stand-in for the old Weibo share SDK (not served by any registry here; the served 11.x lacks these members and is left out; the real service is not rebuilt): the handlers of what the Weibo client sends back.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse baseResp);
    }
}
