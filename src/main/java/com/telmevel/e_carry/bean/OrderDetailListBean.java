/*
 * Serializable order from one organization: amounts and tax in plain and local form, shipping
 * fees, its line items, codes, discounts and times.
 */
package com.telmevel.e_carry.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class OrderDetailListBean implements Serializable{
    @Expose
    public String amount;

    public String amountLocal;

    /**
     * Defaults to the string "0", not null, when nothing sets it.
     */
    public String realShip = "0";
    @Expose
    public String currency;
    public String tax;

    public String taxLocal;

    public List<OrderDetailItemBean> orderDetails;

    /**
     * Starts at 0 until set.
     */
    public int count = 0;

    public int orgId;

    public String feeShip;

    public String feeShipLocal;

    public String orgName;
    public String orgLogo;

    @Expose
    public String code;
    @Expose
    public String feeScore;
    @Expose
    public String coupone;
    @Expose
    public String discount;

    public String payTime;

    public String createTime;

    public String express;

    public String remark;
    public String trackingNo;

}
