package com.lanlenex.client.model.json.value;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

/**
 * Response wrapper carrying an Integer under "data"; boxed, so a missing or null "data" stays null.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class IntegerData extends ResponseBase {
    public Integer data;
}
