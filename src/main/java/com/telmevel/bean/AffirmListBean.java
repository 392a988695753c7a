/*
 * Groups one shop's confirmation items with that shop's memo, tax, express fee, weight and totals,
 * each amount given as a plain string and an RMB string.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AffirmListBean implements Serializable{
    public String shopId;
    public String shopName;
    /**
     * Created as an empty list rather than null, so a new bean iterates zero times.
     */
    public ArrayList<AffirmItemBean> items=new ArrayList<AffirmItemBean>();
    public String memo;
    public String tax;
    public String taxRMB;
    public String expressFee;
    public String expressFeeRMB;
    public String total;
    public String totalRMB;
    public String allTotalRMB;
    public String allTotal;
    public String weight;
}
