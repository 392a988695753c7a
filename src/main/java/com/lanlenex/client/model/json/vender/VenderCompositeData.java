package com.lanlenex.client.model.json.vender;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

/**
 * Response wrapper carrying VenderComposite under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VenderCompositeData extends ResponseBase {
    public VenderComposite data;
}
