/*
 * Serializable holder for a list of OrderDetail, read and written by
 * OrderDetailData$$JsonObjectMapper.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy= JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrderDetailData  implements Serializable {

    public List<OrderDetail> orderDetails;
}
