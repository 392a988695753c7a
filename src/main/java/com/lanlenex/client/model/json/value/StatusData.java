/*
 * Response payload that adds a nullable status flag to ResponseBase; null means the key was absent
 * or JSON null.
 */
package com.lanlenex.client.model.json.value;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class StatusData extends ResponseBase{
	
	public Boolean status;
}
