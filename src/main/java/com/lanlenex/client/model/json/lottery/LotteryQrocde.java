/*
 * Response whose data is one string, held alongside the fields inherited from ResponseBase.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LotteryQrocde extends ResponseBase {
    public String data;
}
