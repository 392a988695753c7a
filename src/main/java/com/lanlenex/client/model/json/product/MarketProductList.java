/*
 * Holds a list of MarketProduct alongside the fields inherited from ResponseBase; LoganSquare maps
 * the public list field under the key "list".
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MarketProductList extends ResponseBase implements Serializable {
    public List<MarketProduct> list;
}
