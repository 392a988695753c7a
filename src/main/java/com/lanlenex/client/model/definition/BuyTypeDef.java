package com.lanlenex.client.model.definition;

/**
 * Integer flags choosing what a purchase action does, limited to 0 and 1.
 */
public class BuyTypeDef {

    /** 购买 */
    public static final int BUY = 0;
    /** 添加购物车 */
    public static final int ADD_TO_CART = 1;
}
