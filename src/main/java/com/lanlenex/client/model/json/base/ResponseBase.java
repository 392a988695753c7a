package com.lanlenex.client.model.json.base;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The envelope of every response; the wrappers that extend it carry "data".
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ResponseBase {
    public int code;
    public String message;
    public boolean status;
}
