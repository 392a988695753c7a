/*
 * Plain data holder for one market entry; LoganSquare maps its non-private fields to JSON keys of
 * the same names.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Market {
    public String endTime;
    public long id;
    public String subtitle;
    public String title;
}
