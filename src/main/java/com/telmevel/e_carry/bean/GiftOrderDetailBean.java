/*
 * One gift order line: SKU name, quantity, images and order number.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class GiftOrderDetailBean implements Serializable {
    public String skuName;
    public int qty;
    public String images;
    public String orderNo;
}
