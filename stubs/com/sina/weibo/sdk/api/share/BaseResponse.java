// Stand-in for the old Weibo share SDK (not served by any registry here; the served 11.x lacks these members and is left out; the real service is not rebuilt): the answer of the Weibo client to a request.
package com.sina.weibo.sdk.api.share;

public abstract class BaseResponse {

    public int errCode;
}
