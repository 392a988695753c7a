/*
 * Holds the two strings its mapper copies from JSON. Each one stays null when its key is missing.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WechatAccountModel {
    public String openid;
    public String access_token;
}
