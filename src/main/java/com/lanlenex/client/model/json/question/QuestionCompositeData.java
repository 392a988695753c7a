/*
 * Response wrapper holding one QuestionComposite under "data", next to the inherited ResponseBase
 * fields.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionCompositeData extends ResponseBase {
    public QuestionComposite data;

}
