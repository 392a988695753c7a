/*
 * Data holder for one ticket, whose public fields ShopCouponeTicket$$JsonObjectMapper fills and
 * reads directly; it can also be Java-serialized.
 */
package com.lanlenex.client.model.json.shop.list;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopCouponeTicket implements Serializable {
	public int amount;
	public long id;
	public String logo;
	public String remark;
	public String title;
}
