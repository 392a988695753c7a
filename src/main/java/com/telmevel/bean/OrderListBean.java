/*
 * One entry in an order list: status, totals as plain and RMB strings, express type, quantity,
 * isTuan and isFlash, fOrderId and fOrderNo, and a boolean isCheck. orderList holds its
 * OrderItemBean parts and starts empty.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListBean implements Serializable{
    public String status;
    public String totalPrice;
    public String expressType;
    public String id;
    public String isTuan;
    public String quantity;
    /**
     * 混合订单才有
     */
    public String fOrderId;
    public String fOrderNo;
    public String isFlash;
    public String statusStr;

    public String totalPriceRMB;

    public boolean isCheck;

    public ArrayList<OrderItemBean> orderList=new ArrayList<OrderItemBean>();
}
