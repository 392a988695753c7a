/*
 * Holds one line of an order being confirmed: quantity, price in plain and local form with
 * currency, SKU ids and names, images, weight, brand id and name, country, and ids tying the line
 * to a lottery gift.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * 商品详细
 */
public class AffirmDetailBean implements Serializable {
    public int qty;
    public String price;
    public String sku;
    public String skuName;
    public String productModel;
    public String images;
    /**
     * 会员免费抽礼物活动产品ID
     */
    public String promoteId;
    /**
     * 会员免费抽礼物记录id
     */
    public String lotteryRecordId;


    public String skuId;
    public String currency;
    public String priceLocal;
    public int orgId; //品牌id
    public String weight;

    public String country;
    public String orgName;
}
