/*
 * Integer shop tag codes, consecutive from 1 to 3.
 */
package com.lanlenex.client.model.definition;

public class ShopTagDef {

    /** 特色礼品 */
    public static final int GIFT = 1;
    public static final int HOTEL_AND_CAR = 2;
    /** 特色美食 */
    public static final int FOOD = 3;
}
