/*
 * Payment method identifiers kept as fixed string literals. Each literal differs from its
 * constant's name, and the literal is the value that gets compared.
 */
package com.lanlenex.client.model.definition;

public class PayTypeDef {

    /** 微信*/
    public static final String WECHAT = "wxJS";
    /** 支付宝*/
    public static final String ALIPAY = "antAlipay";
    /** 银联 */
    public static final String UNION = "unionWeb";
    /** 银行卡 */
    public static final String MASTER_CARD = "masterCard";

}
