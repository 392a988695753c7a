/*
 * Adds a Payment list, mapped under the key "list", to the fields inherited from ResponseBase.
 */
package com.lanlenex.client.model.json.pay;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(
    fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class PaymentList extends ResponseBase {
	public List<Payment> list;
}
