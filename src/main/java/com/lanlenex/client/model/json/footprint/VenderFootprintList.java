package com.lanlenex.client.model.json.footprint;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

/**
 * Response wrapper carrying a list of VenderFootprint under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VenderFootprintList extends ResponseBase {
    public List<VenderFootprint> data;
}
