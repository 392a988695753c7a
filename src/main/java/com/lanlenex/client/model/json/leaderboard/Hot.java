/*
 * Product entry in the leaderboard's selling array. Unlike Collect, it also carries a title
 * string.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Hot implements Serializable {
    public String image;
    public long productId;
    public String productName;
    public String title;
    public int totalCount;
}
