/*
 * One sub-order inside OrderDetailBean: shop id, name and logo, status, express type, number and
 * fee, tax, totals as plain and RMB strings, isTuan, isFlash and allQuantity. Its orderItemList
 * holds the OrderDetailItemBean lines.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailListBean implements Serializable{
    public String totalPrice;
    public String status;
    public String price;
    public String expressNo;
    public String shopId;
    public String shopName;
    public String expressType;
    public String id;
    public String isTuan;
    public String expressFee;
    public String tax;
    /**
     * Initialised empty rather than null.
     */
    public ArrayList<OrderDetailItemBean> orderItemList=new ArrayList<OrderDetailItemBean>();
    public String shopLogo;
    public String totalPriceRMB;
    public String isFlash;
    public String allQuantity;
    public String statusStr;
}
