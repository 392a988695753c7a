/*
 * Shared constants: user-facing Chinese messages for a request timeout and a forced re-login,
 * activity action names for goods details, and the action string of the location broadcast.
 */
package com.telmevel.e_carry.util;

public class Configure {

    public final static String TIMEOUT = "请求超时,请重试";

    public final static String LOGINOUTCODE = "您的账户在其他设备登录，请重新登录！";

    public static String GOODSDETAILSACTION = "com.telmevel.shop.TWGoodsDetailsAct";
    public static String TWOGOODSDETAILSACTION = "com.telmevel.two.shops.TwoTWGoodsDetailsAct";

    /**
     * 定位 广播
     */
    public static final String LOCATIONACTION = "com.lanlenex.client.ui.main.MainActivity";
}
