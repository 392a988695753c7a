/*
 * One orderDetails entry of a Gift; each non-private field maps to the JSON key of the same name.
 */
package com.lanlenex.client.model.json.gift;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class GiftDetail {
	public String images;
	public String orderNo;
	public int qty;
	public String skuName;
	
}
