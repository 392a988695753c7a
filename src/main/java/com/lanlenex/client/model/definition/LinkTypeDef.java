/*
 * Integer codes, one for each link destination, listed out of numeric order. All 21 values are
 * distinct. Values 5, 9, 13-15, 18, 21, 23 and 25-27 are not used by any constant.
 */
package com.lanlenex.client.model.definition;

public class LinkTypeDef {

    /** 商铺 */
    public static final int SHOP = 1;
    /** 文章 */
    public static final int ARTICLE = 6;
    /** 商品 */
    public static final int PRODUCT = 3;
    /** 商铺列表 */
    public static final int SHOP_LIST = 10;
    /** 导入转盘 */
    public static final int TURNTABLE = 11;
    /** 打开url */
    public static final int URL = 4;
    /** 商品列表 */
    public static final int MARKET_PRODUCT_LIST = 7;
    /** 台湾购物商铺列表 */
    public static final int TAIWAN_SHOPPING = 16;
    /** 台湾和大陆证件服务 */
    public static final int LOCAL_SERVICE = 17;
    /** 登录 */
    public static final int LOGIN = 19;
    /** 台湾夜市商家列表 */
    public static final int NIGHT_MARKET_SHOP_LIST = 20;
    /** 导入商品列表，并搜索 */
    public static final int SHOP_PRODUCT_LIST = 2;
    /** 红包 */
    public static final int RED_ENVELOPE = 12;
    /** 文章列表 */
    public static final int ARTICLE_LIST = 22;
    /** 到订单列表，未确认订单 */
    public static final int TO_ORDER = 24;
    /** 选择商品 */
    public static final int MARKET_PRODUCT = 30;
    /** 去我的 */
    public static final int TO_MINE = 29;
    /** 去会员专享 */
    public static final int TO_MEMBER = 31;
    /**
     * These two carry no description. CATEGORY_LIST (28) and CATEGORY (8) are separate codes
     * despite their similar names.
     */
    public static final int CATEGORY_LIST = 28;
    public static final int CATEGORY = 8;
    /** 推荐给朋友 */
    public static final int RECOMMEND_FRIEND = 32;
}
