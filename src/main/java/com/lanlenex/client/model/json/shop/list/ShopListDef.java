/*
 * A JSON object with one string field, title, which stays null when the title key is missing.
 */
package com.lanlenex.client.model.json.shop.list;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The shop list definition: its title.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopListDef implements Serializable {
    public String title;
}
