package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One answer choice of a lottery question.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LotteryAnswer implements Serializable {
    public long id;
    public String answer;
}
