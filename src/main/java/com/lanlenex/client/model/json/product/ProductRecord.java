/*
 * Flat product entry held in ProductRecordData's queue; both ids start at 0, and the two strings
 * start null.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject (fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductRecord implements Serializable {
    public long id =0;
    public long marketProductId = 0;
    public String images;
    public String skuName;
}
