// Stand-in for the old WeChat SDK (not served by any registry here; the real service is not rebuilt): the handle that talks to the WeChat client.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean sendReq(BaseReq req);
}
