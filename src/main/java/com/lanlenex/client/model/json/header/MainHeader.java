package com.lanlenex.client.model.json.header;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A module header: title, "more" link text and image.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainHeader implements Serializable {
    public String title;
    public String moreTitle;
    public String imageUrl;
}
