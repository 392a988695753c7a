/*
 * Two strings and an int, mapped to the JSON keys of the same names.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LotteryShareFriends {
    public String coupon;
    public int money;
    public String qrcode;
}
