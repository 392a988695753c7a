package com.lanlenex.client.model.json.area;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

/**
 * Response wrapper carrying a list of Area under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AreaList extends ResponseBase {
    public List<Area> data;
}
