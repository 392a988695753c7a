/*
 * Flat record of eleven public fields, each mapped by NONPRIVATE_FIELDS detection to a same-named
 * JSON key by the Collect mapper.
 */
package com.lanlenex.client.model.json.collect;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Collect {
	public long id;
	public String content;
	public long infoId;
	public int state;
	public int type;
	public String image;
	public String name;
	public String createTime;
	public double price;
	public String currency;
	public int total;
}
