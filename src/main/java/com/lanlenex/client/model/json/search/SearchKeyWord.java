/*
 * A search keyword together with its count, mapped by LoganSquare under the field names.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SearchKeyWord {
	public String keyword;
	public int    searchCount;
	
}
