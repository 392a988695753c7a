/*
 * Response body for an order listing: a "data" list of Product plus the ResponseBase fields.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class productOrderList extends ResponseBase {
    public List<Product> data;

}
