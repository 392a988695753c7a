/*
 * Holds the two strings read from and written to a JSON object under the same keys.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WechatAccount {
    public String access_token;
    public String openid;

}
