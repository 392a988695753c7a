/*
 * Carries the openid, nickname, headimgurl and unionid strings its mapper reads. Any of them stays
 * null when absent from the JSON.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WechatUser {

    public String openid;
    public String nickname;
    public String headimgurl;
    public String unionid;


}
