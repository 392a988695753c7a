/*
 * Holds one JSON object's values under the same keys, with start and end dates kept as the
 * received text and three integer counts.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CoinDetail implements Serializable {
    public int basis;
    public String endDate;
    public int reward;
    public int shopping;
    public String startDate;
}
