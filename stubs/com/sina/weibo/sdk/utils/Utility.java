// Stand-in for the old Weibo share SDK (not served by any registry here; the served 11.x lacks these members and is left out; the real service is not rebuilt): helpers of the Weibo SDK.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    /** A new globally unique id, as 32 hex digits. */
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
