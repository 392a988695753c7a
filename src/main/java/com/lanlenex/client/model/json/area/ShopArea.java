package com.lanlenex.client.model.json.area;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * An area choice in the shop list filter.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopArea implements Serializable {
    public String name;
    public boolean isSelect;
}
