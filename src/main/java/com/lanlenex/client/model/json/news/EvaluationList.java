/*
 * Response envelope carrying a list of evaluations in data, with the other envelope fields
 * inherited from ResponseBase.
 */
package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class EvaluationList extends ResponseBase {
    public List<Evaluation> data;
}
