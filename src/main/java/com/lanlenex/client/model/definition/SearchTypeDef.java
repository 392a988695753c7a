/*
 * Integer codes choosing whether a search matches product or vendor names.
 */
package com.lanlenex.client.model.definition;

public class SearchTypeDef {

    /** 產品名稱 */
    public static final int PRODUCTS = 1;

    /** 廠商名稱 */
    public static final int VENDERS = 2;
}
