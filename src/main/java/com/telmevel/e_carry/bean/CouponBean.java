package com.telmevel.e_carry.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Only fields marked with Expose take part when Gson is built to honour that annotation; the flags
 * below stay local UI state.
 */
public class CouponBean implements Serializable {


    /**
     * amount : 60
     * amountLocal : 2
     * beginDate : 2017-01-01
     * endDate : 2017-01-27
     * limitValue :40
     * remark : 备注
     * state : 1
     * ticketId : 2dc3957c-80dc-47ed-a8a1-e7d39b0fe5c0
     * type : 20
     * typeStr : 代金券
     */
    @Expose
    public String amount;
    @Expose
    public String amountLocal;
    @Expose
    public String beginDate;
    @Expose
    public String endDate;
    @Expose
    public String limitValue;
    @Expose
    public String remark;
    /**state=1 未使用（已发放） 2. 已使用  4. 已过期  8 已锁定  11 未开始(生效时间) */
    @Expose
    public int state;
    @Expose
    public String ticketId;
    /**type=10 免邮券   20 代金券  30 购物券  40 即日新用券 50 团购优惠券 */
    @Expose
    public int type;
    @Expose
    public String typeStr;
    @Expose
    public String currency;
    @Expose
    public String couponeId;
    @Expose
    public String id;
    @Expose
    public String ticketTitle;

    /**
     * Selection, expansion and usability state for the list UI, not server data.
     */
    public boolean isCheck = false;
    public boolean isOpen = false;
    /**
     * Defaults to usable until marked otherwise.
     */
    public boolean canUse = true;

}
