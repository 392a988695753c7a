/*
 * Shop group ids kept as numeric strings, so they must be compared with equals, not with == or
 * against ints.
 */
package com.lanlenex.client.model.definition;

public class ShopGroupDef {

    /** 吃的 */
    public static final String EAT = "1";
    /** 喝的 */
    public static final String DRINK = "2";
    /** 一线纪念品 */
    public static final String LINE = "3";
    /** 特色住宿 */
    public static final String FEATURE_HOSTEL = "4";
    /** 优惠住宿 */
    public static final String DISCOUNT_HOSTEL = "9";
    /**
     * Holds the same number as the int BlockDef.SERVICE_LANLENEX_PRODUCT, but as text.
     */
    public static final String LANLENEX_PRODUCT = "73";
}
