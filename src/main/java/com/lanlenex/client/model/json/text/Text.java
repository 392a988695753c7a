/*
 * A JSON object pairing an int id with its string text; id defaults to 0.
 */
package com.lanlenex.client.model.json.text;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A server text by id.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Text implements Serializable {
    public int id;
    public String text;
}
