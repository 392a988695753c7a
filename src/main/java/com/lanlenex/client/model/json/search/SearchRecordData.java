/*
 * A response whose "data" holds strings in a first-in, first-out queue, alongside the base
 * response fields.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.Queue;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SearchRecordData extends ResponseBase {
	public Queue<String> data;
}
