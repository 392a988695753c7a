/*
 * Holds the two token strings under keys of the same name, and either may be null.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 登陆认证,返回的token信息
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Token {

    public String access_token;
    public String refresh_token;

}
