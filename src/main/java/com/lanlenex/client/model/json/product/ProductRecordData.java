/*
 * Response payload that adds a first-in-first-out queue of ProductRecord entries, data, to the
 * ResponseBase fields.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.Queue;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductRecordData extends ResponseBase {
    public Queue<ProductRecord> data;
}
