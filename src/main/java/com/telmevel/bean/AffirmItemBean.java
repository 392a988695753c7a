/*
 * Describes one product line on an order confirmation: product identity and pictures, price and
 * priceRMB, the chosen SKU and quantity, stock and weight, and the isTuan, tuanStart and isFlash
 * flags. Every field is a String, so quantities and amounts must be parsed before any arithmetic.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class AffirmItemBean implements Serializable{
    public String productId;
    public String productName;
    public String productNo;
    public String productPic;
    public String price;
    public String priceRMB;
    public String skuId;
    public String quantity;
    public String freeExpress;
    public String pics;
    public String unitType;
    public String unit;
    public String weight;
    public String stock;
    public String isMainland;
    public String productTypeId;
    public String productTypeName;
    public String skuValue;
    public String isTuan;
    public String tuanStart;
    public String isFlash;
}
