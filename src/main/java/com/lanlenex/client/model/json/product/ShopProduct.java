/*
 * Plain holder for one product row; every non-private field is mapped, and productId is carried
 * under the JSON key "skuId".
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopProduct {
    public String currency;
    public String imageUrl;
    public double price;
    @JsonField(name = "skuId")
    public long productId;
    public String productName;
}
