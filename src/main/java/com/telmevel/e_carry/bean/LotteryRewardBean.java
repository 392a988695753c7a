/*
 * Holds one lottery reward with its id, title, type and product id.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class LotteryRewardBean implements Serializable {
    public long id;
    // 标题
    public String title;
    // 奖励类型： 1：优惠券，2：现金， 3：商品
    public int type;
    // 商品ID
    public String productId;

    /**
     * True only when type is 3.
     */
    public boolean isBuyProduct() {
        return type == 3;
    }
}
