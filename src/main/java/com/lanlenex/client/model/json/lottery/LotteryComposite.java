/*
 * Plain data holder whose public, non-private fields LoganSquare maps to JSON keys of the same
 * names. question and rewards hold nested objects that are parsed by their own mappers.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 各種東西的總成
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LotteryComposite implements Serializable {
    public long id;
    public String imageUrl;
    public int playAgainType;
    public int playState;
    public String pointerUrl;
    public LotteryQuestion question;
    public ArrayList<LotteryReward> rewards;
    public int state;
    public String title; //抽獎主題
    public int type;
}
