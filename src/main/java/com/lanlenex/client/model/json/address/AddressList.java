package com.lanlenex.client.model.json.address;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

/**
 * Response wrapper carrying a list of Address under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AddressList extends ResponseBase {
    public List<Address> data;
}
