/*
 * A response that carries a CoinDetail under the JSON key data, plus the fields inherited from
 * ResponseBase.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CoinDetailData extends ResponseBase {
    public CoinDetail data;
}
