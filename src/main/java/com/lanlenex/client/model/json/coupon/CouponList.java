package com.lanlenex.client.model.json.coupon;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

/**
 * Response wrapper carrying a list of Coupon under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CouponList extends ResponseBase {
    public List<Coupon> data;
}
