/*
 * Record whose public fields map to same-named JSON keys; as Serializable with only long, int and
 * String fields, it can also go through Java object serialization.
 */
package com.lanlenex.client.model.json.comment;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Comment implements Serializable {
    public long id;
    public String content;
    public String createTime;
    public String createUser;
    public int score;
    public String reply;
    public String creatorLogo;
}
