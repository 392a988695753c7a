/*
 * Plain data holder whose non-private fields LoganSquare maps, by the annotation's policy, to JSON
 * keys of the same name.
 */
package com.lanlenex.client.model.json.footprint;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VenderFootprint {
	public long orgId;
	public boolean status;
	public int totalCount;
	public String updateTime;
	public long userId;
	public String venderImage;
	public String venderName;
	
}
