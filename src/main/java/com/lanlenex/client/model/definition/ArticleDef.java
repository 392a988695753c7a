package com.lanlenex.client.model.definition;

/**
 * Integer article categories, numbered consecutively from 1 to 3.
 */
public class ArticleDef {

    /** 买 */
    public static final int buy = 1;
    /** 玩 */
    public static final int play = 2;
    /** 实景图 */
    public static final int live = 3;
}
