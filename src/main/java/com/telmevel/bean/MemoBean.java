/*
 * Holds status, express fee and number, memo, priceOri and priceFinal strings, plus BaseBean's
 * code and msg.
 */
package com.telmevel.bean;

public class MemoBean extends BaseBean {
    public String status;
    public String expressFee;
    public String expressNo;
    public String memo; //提醒
    public String priceOri;
    public String priceFinal; //会场优惠
}
