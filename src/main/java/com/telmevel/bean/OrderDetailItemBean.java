/*
 * One ordered product: name and id, price and priceRMB, SKU value, picture and quantity, all
 * strings.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class OrderDetailItemBean implements Serializable{
    public String productName;
    public String productId;
    public String price; //价钱
    public String priceRMB; //价钱
    public String skuValue;
    public String pic;
    public String quantity;
}
