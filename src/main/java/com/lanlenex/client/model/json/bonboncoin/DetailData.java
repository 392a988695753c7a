/*
 * Outer response for coin details, wrapping the get and pay lists in data alongside the
 * ResponseBase fields.
 */
package com.lanlenex.client.model.json.bonboncoin;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy =
		JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DetailData extends ResponseBase {

	/**
	 * Null when absent or when the JSON value is not an object.
	 */
	public DetailComposite data;

}
