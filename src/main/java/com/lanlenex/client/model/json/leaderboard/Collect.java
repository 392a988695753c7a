/*
 * Product entry listed under the leaderboard's collect array, holding an image, an id, a name and
 * a total count.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Collect implements Serializable {
    public String image;
    public long productId;
    public String productName;
    public int totalCount;
}
