package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A market tab (product category of a market).
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MarketTab implements Serializable {
    public long id;
    public String name;
    public String title;
    public String imageUrl;
}
