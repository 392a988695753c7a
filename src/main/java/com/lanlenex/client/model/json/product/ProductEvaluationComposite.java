/*
 * Response payload that adds a total count and two ProductEvaluation lists, data and list, to the
 * ResponseBase fields.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ProductEvaluationComposite extends ResponseBase {
    public long count;
    public List<ProductEvaluation> data;
    public List<ProductEvaluation> list;
}
