/*
 * A response whose JSON data key carries the Member details, alongside the fields ResponseBase
 * maps.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MemberData extends ResponseBase {
    public Member data;
}
