/*
 * Response envelope whose payload is a single MemberMarket; the remaining envelope fields come
 * from ResponseBase.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MemberMarketData extends ResponseBase {

    public MemberMarket data;
}
