package com.lanlenex.client.model.definition;

/**
 * 收藏类型
 * - 商品详情
 * - 商铺详情
 * - 文章详情
 * - 买、玩
 * - 实景图
 */
public class CollectTypeDef {

    public static final int PRODUCT = 2;
    public static final int SHOP = 1;
    public static final int ARTICLE = 3;
    public static final int SHARE_PICTURES = 4;
}
