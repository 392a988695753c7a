// Stand-in for the old Weibo share SDK (not served by any registry here; the served 11.x lacks these members and is left out; the real service is not rebuilt): the request that shares a message through the Weibo client.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {

    public WeiboMultiMessage multiMessage;
}
