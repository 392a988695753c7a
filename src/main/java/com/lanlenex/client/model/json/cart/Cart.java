/*
 * Extends OrderDetail with price, stock, count, time and flag fields; under NONPRIVATE_FIELDS each
 * public field, inherited ones included through the parent mapper, maps to a same-named JSON key.
 */
package com.lanlenex.client.model.json.cart;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.order.OrderDetail;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Cart extends OrderDetail {
    public String selfTime;
    public int type;
    public int stock;
    public double orgTotalPrice;
    public int selectCount;

    public boolean isSelect;
    public boolean firstIsSelect;
    public boolean firstItem;
    public boolean lastItem;
    public boolean isFold;
}
