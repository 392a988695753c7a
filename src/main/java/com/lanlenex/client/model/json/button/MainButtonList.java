package com.lanlenex.client.model.json.button;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

/**
 * Response wrapper carrying a list of MainButton under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainButtonList extends ResponseBase {
    public List<MainButton> data;
}
