/*
 * One shop's part of an order list entry: status, express type and number, shop and partner ids
 * and names, shop picture, isTuan and isFlash flags. pics is a list of picture strings that starts
 * empty.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderItemBean implements Serializable{
    public String status;
    public String expressType;
    public String id;
    public String shopId;
    public String partnerId;//订单商家Id
    public String shopName;
    public String isTuan;
    public String partnerName;
    public String isFlash;
    public String expressNo;
    public String statusStr;
    public String shopPic;
    public ArrayList<String> pics=new ArrayList<String>();

}
