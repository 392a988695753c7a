/*
 * Two lists of coin Detail records keyed get and pay, carried in a response that also has the
 * ResponseBase fields.
 */
package com.lanlenex.client.model.json.bonboncoin;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy =
		JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DetailComposite extends ResponseBase{

	/**
	 * Null when the JSON omitted the key or gave a non-array value; may contain null entries from
	 * null array elements.
	 */
	public List<Detail> get;
	public List<Detail> pay;

}
