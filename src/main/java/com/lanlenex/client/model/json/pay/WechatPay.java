/*
 * Holds eleven String values; LoganSquare maps every public field under its own name, and the
 * mapper's key literals repeat those names exactly.
 */
package com.lanlenex.client.model.json.pay;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
    fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class WechatPay {
	public String appId;
	public String errCode;
	public String errCodeDes;
	public String noncestr;
	public String pack;
	public String partnerId;
	public String payCode;
	public String prepayId;
	public String resultCode;
	public String sign;
	public String timestamp;
}
