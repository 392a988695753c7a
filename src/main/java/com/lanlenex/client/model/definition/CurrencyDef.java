/*
 * ISO 4217 currency code strings for the Taiwan dollar and the Chinese yuan.
 */
package com.lanlenex.client.model.definition;

public class CurrencyDef {

    //default
    public static final String TWD = "TWD";
    public static final String CNY = "CNY";
}
