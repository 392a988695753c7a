/*
 * Adds four long fields to Product; as primitives they default to 0 and are never omitted on
 * output.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
    fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class MarketProduct extends Product {
	public long marketId;
	public long marketTabId;
	public long modelId;
	public long skuId;
}
