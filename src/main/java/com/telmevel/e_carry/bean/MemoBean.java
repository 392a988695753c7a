package com.telmevel.e_carry.bean;

/**
 * 订单详情信息
 */
public class MemoBean extends com.telmevel.e_carry.bean.BaseBean {


    /**
     * status : 3
     * priceOri : 500
     * priceFinal : 200
     * memo : null
     * expressFee : 0
     * expressNo : SF123456789CN
     */

    public String status;
    /**
     * Prices and fees are kept as text.
     */
    public String priceOri;
    public String priceFinal;
    public String memo;
    public String expressFee;
    public String expressNo;

}
