package com.lanlenex.client.model.json.collect;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

/**
 * Response wrapper carrying Collect under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CollectData extends ResponseBase {
    public Collect data;
}
