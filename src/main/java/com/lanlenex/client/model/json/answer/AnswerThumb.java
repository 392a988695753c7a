/*
 * Holds state, total and answerId. Its mapper sets each to 0 when the key is missing or not
 * numeric.
 */
package com.lanlenex.client.model.json.answer;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AnswerThumb {

    public int state;
    public int total;
    public long answerId;
}
