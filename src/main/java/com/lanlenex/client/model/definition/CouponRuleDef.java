/*
 * Coupon rule codes from 3 to 5. CASH here is 4, whereas CouponTypeDef.CASH is 2.
 */
package com.lanlenex.client.model.definition;

public class CouponRuleDef {

    //使用条件
    public static final int FULL_AMOUNT = 3;//满金额
    public static final int CASH = 4;//现金券
    public static final int POSTAGE = 5;//邮费

}
