/*
 * Constant tables for special shopping sections: category codes kept as four-character strings,
 * and two groups of shop ids kept as ints.
 */
package com.lanlenex.client.model.definition;

public class SpecialShopsDef {

    /**
     * 購物去專享分類
     */
    public static final String[] shoppingGoCategory={"0005","0007","9100","9300","9600","9400","1100"};

    /**
     * 跨界購
     */
    public static final int[] crossBorderShop={2351,2352, 2353, 2354, 2355, 2356,2357,2359};

    /**
     * 買我去
     */
    public static final int[] buyGoShops={2181,2306,2307,2308,2309,2310,2311,2312,2313,2314,2315,2319};
}
