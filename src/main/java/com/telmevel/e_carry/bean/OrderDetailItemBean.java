/*
 * Serializable line item with image, SKU name, price and currency, quantity, SKU, organization and
 * promotion IDs and product model.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class OrderDetailItemBean implements Serializable{
    public String images;
    public String skuName;
    public String price;
    public String currency;
    public int qty;
    public int skuId;
    public int orgId;
    public String promoteId;
    public String productModel;


    /**
     * Plain string fields with no default; they stay null unless set.
     */
    public String imageFirst;
    public String priceLocal;
}
