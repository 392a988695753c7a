package com.lanlenex.client.model.json.pay;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

/**
 * Response wrapper carrying Payment under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class PaymentData extends ResponseBase {
    public Payment data;
}
