/*
 * Holds the question text, two long ids and a list of answers. LoganSquare maps each public field
 * to the JSON key of the same name.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * 抽獎問題
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LotteryQuestion implements Serializable {
    public List<LotteryAnswer> answers;
    public long id;
    public long lotteryId;
    public String question;
}
