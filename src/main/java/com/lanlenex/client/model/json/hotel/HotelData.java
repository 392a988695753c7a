/*
 * A ResponseBase response whose "data" payload has no fixed type; non-private fields map to
 * same-named keys.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotelData extends ResponseBase {
	public Object data;
}
