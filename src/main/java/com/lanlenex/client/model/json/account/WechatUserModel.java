/*
 * Holds four user strings filled by its mapper. Unlike the primitive models, a missing key here
 * leaves null rather than zero.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WechatUserModel  {
    public String openid;
    public String nickname;
    public String headimgurl;
    public String unionid;


}
