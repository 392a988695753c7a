/*
 * Holds a code, numeric state, comment, consignee, creation and receive times, and the order's
 * GiftOrderDetailBean lines.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftBean implements Serializable {
    public String code;
    public int state;
    public String comment;
    public String consignee;
    public String createTime;
    public String receiveTime;
    public ArrayList<GiftOrderDetailBean> orderDetails;
}
