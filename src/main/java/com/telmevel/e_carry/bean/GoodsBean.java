/*
 * Holds one goods entry with price in plain and local form, currency, id, SKU name, images,
 * specification and stock count.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * 商品属性
 */
public class GoodsBean implements Serializable {

    /**
     * skuName : 兰芝睡眠面膜
     * price : 200
     * stock : 2
     * area : 1
     */
    public String currency;
    public int id;
    public String skuName;
    public String image;
    public String images;
    public String price;
    /** 规格 */
    public String ingredient;

    public int stock;
    public String priceLocal;
    /**
     * Starts at 1 unless it is set otherwise.
     */
    public int area = 1;

}
