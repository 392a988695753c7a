/*
 * Response wrapper holding a list of questions in data, null when the input had no array there.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionListData extends ResponseBase {
    public List<Question> data;
}
