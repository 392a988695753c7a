/*
 * Describes an order: receiver, phone and address, status, discount and overall totals each as a
 * plain and an RMB string, fOrderNo and fOrderId, the isFlash and isFather flags, and the times.
 * Its sonOrderList holds OrderDetailListBean sub-orders, each with its own shop and item lines.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailBean  implements Serializable{
    public String address;
    public String createDatetime;
    public String receiver;
    public String status;
    public String discountAmountRMB;
    public String discountAmount;
    public String statusStr;
    public String phone;
    public String allTotalRMB;
    public String allTotal;
    public String fOrderNo;
    public String fOrderId;
    public String isFlash;
    public String isFather;
    /**
     * Starts empty, so an order with no sub-orders iterates zero times instead of meeting null.
     */
    public ArrayList<OrderDetailListBean> sonOrderList=new ArrayList<OrderDetailListBean>();
    public String dealDatetime;
}
