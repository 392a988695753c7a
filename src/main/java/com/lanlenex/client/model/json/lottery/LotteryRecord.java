package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A lottery draw result with the receiver details and the order it became; isReceive 1 means
 * received or bought.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LotteryRecord implements Serializable {
    public long id;
    public int type;
    public String title;
    public String createTime;
    public int isReceive;
    public long rewardId;
    public long productId;
    public String name;
    public String phone;
    public String address;
    public String orderCode;
    public int orderState;
}
