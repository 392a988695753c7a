/*
 * Response body whose "data" field holds a list of Product, alongside the common fields inherited
 * from ResponseBase.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

/**
 * Product 列表
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductList extends ResponseBase {
    public List<Product> data;

}
