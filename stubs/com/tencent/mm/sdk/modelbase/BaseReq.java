// Stand-in for the old WeChat SDK (not served by any registry here; the real service is not rebuilt): the base of a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
