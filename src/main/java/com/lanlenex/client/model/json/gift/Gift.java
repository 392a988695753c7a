/*
 * A gift record with its list of GiftDetail entries; non-private fields map to same-named JSON
 * keys.
 */
package com.lanlenex.client.model.json.gift;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Gift {
	public String code;
	public String consignee;
	public String createTime;
	public List<GiftDetail> orderDetails;
	public int state;

}
