/*
 * Reward kinds 0 to 4, matching the numbered list below. NULL is the int 0, not a null reference.
 */
package com.lanlenex.client.model.definition;

public class LotteryRewardTypeDef {

    /**
     0,'RewardNull',
     1,'RewardGift',
     2,'RewardCoupon',
     3,'RewardBuyProduct',
     4,'RewardCoin',
     */
    public static final int BUY_PRODUCT = 3;
    public static final int COIN = 4;
    public static final int COUPON = 2;
    public static final int GIFT = 1;
    public static final int NULL = 0;
}
