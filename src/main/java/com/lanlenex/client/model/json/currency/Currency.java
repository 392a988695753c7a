package com.lanlenex.client.model.json.currency;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A currency code and its exchange rate.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Currency implements Serializable {
    public String code;
    public double rate;
}
