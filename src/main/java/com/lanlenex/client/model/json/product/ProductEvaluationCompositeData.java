package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

/**
 * Response wrapper carrying ProductEvaluationComposite under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductEvaluationCompositeData extends ResponseBase {
    public ProductEvaluationComposite data;
}
