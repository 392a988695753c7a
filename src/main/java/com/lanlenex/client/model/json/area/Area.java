package com.lanlenex.client.model.json.area;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One area of the four-level tree (level 1 province to 4 street); parentId is the id of the
 * area one level up.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Area implements Serializable {
    public long id;
    public long parentId;
    public int level;
    public String country;
    public String title;
    public String zip;
}
