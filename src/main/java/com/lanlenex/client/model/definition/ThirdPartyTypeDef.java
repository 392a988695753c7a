/*
 * Short lowercase string codes, one for each third-party provider, matched by exact text.
 */
package com.lanlenex.client.model.definition;

public class ThirdPartyTypeDef {

    public static final String Alipay = "alipay";
    public static final String QQ = "qq";
    /** 微博 */
    public static final String WEIBO = "wb";
    /** 微信 */
    public static final String WECHAT = "wx";
    public static final String FACEBOOK = "fb";
}
