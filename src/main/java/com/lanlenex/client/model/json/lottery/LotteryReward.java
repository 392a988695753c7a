/*
 * Holds one lottery prize as read from JSON, with isBuyProduct classifying it by its type code.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.definition.LotteryRewardTypeDef;

import java.io.Serializable;

/**
 * A lottery prize; type is one of LotteryRewardTypeDef.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LotteryReward implements Serializable {
    public long id;
    public String title;
    public int type;
    public long productId;

    /**
     * True only when type equals LotteryRewardTypeDef.BUY_PRODUCT; any other code gives false.
     */
    public boolean isBuyProduct() {
        return type == LotteryRewardTypeDef.BUY_PRODUCT;
    }
}
