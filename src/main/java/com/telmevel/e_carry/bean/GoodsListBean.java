/*
 * Holds one goods row for a list: id, name, images, price and its maximum in plain and local form,
 * currency, area, stock and a share image.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class GoodsListBean implements Serializable {

    /**
     * id : 7fd3d32a-e30c-41e1-b120-4e0e04ff8711
     * skuName : 兰芝睡眠面膜
     * price : 200
     * stock : 2
     * area : 1
     */

    public String id;
    public String skuName;
    public String images;
    public String price;
    public String currency;
    public String priceLocal;
    public String priceMax;
    public String priceMaxLocal;
    public int area;
    public int stock;

    public String shareImg;

}
