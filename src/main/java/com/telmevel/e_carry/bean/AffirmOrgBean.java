/*
 * Groups the confirmed order lines of one brand with its totals and fees. Totals and count start
 * at zero and the item list starts empty, so a group with no lines still reads as zero.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 品牌订单
 */
public class AffirmOrgBean implements Serializable {

    public String priceTotal = "0";
    public String priceTotalLocal = "0";
    public int orgId;
    public String currency;
    public String country;
    public String orgName;
    public String expressFeeRMB;
    public String taxRMB;
    public String totalRMB;

    public ArrayList<AffirmDetailBean> itemList = new ArrayList<AffirmDetailBean>();

    public int count = 0;

}
