/*
 * Response wrapper carrying a single Question in data, alongside the fields inherited from
 * ResponseBase.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionData extends ResponseBase {
    public Question data;
}
