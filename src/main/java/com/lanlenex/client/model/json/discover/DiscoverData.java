package com.lanlenex.client.model.json.discover;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

/**
 * Response wrapper carrying Discover under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DiscoverData extends ResponseBase {
    public Discover data;
}
