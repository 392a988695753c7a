/*
 * Plain holder for a question id and two int counters, all defaulting to 0.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionThumb {
    public long questionId;
    public int state;
    public int total;
}
