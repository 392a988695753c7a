/*
 * A response whose "data" holds a list of search keywords alongside the base response fields. It
 * is null when absent or not an array.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SearchKeyWordListData extends ResponseBase {
	public List<SearchKeyWord> data;
}
