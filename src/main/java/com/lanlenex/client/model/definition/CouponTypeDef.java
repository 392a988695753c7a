package com.lanlenex.client.model.definition;

/**
 * Coupon type codes, which are not contiguous. The values jump from 3 to 17.
 */
public class CouponTypeDef {

    //优惠券类型
    public static final int SUBTRACT = 1;//减价
    public static final int CASH = 2;//现金券
    public static final int EXPRESS = 3;//快递
    public static final int BICYCLE = 17;//骑车
    public static final int DRINK = 18;//饮品

}
