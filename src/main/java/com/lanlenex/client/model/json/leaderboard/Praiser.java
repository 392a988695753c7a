/*
 * Entry in the leaderboard's evaluation array, holding a comment, a createTime string, a star
 * count, and the product's id, name, image and total count.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Praiser implements Serializable {
    public String comment;
    public String createTime;
    public String image;
    public long productId;
    public String productName;
    public int star;
    public int totalCount;
}
