package com.telmevel.e_carry.bean;

/**
 * Status 0 means updated, 1 not updated, 2 closed.
 */
public class MsgBean extends com.telmevel.e_carry.bean.BaseBean {


    /**
     * userId : 6340b6f9-fe2a-4980-8fa1-cc5139190f84
     * orderId : 1048ec5b-2828-4811-9bb8-d8c84bcacd21
     * status : 0
     */

    public String userId;
    public String orderId;
    /**0：已更新物流 1：未更新 2：已关闭*/
    public int status;

}
