/*
 * Response type whose list holds parsed orders alongside the fields inherited from ResponseBase.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy= JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrderList extends ResponseBase {
    public List<Order> list;


}
