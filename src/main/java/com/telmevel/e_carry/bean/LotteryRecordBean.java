/*
 * Holds one lottery record: reward type and id, receive state, title and time, the recipient's
 * name, phone and address, and an order code with its state.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class LotteryRecordBean implements Serializable {
    /**
     * 抽奖记录ID
     */
    public long id;
    /**
     * 类型. 领取类型（1：免邮券，2：现金券，3：商品）
     */
    public int type;
    public String title;
    public String createTime;
    /**
     * 领取状态（1：未领取，2：已领取）
     */
    public long isReceive;
    /**
     * 优惠券ID、商品ID
     */
    public long rewardId;
    /**
     * Kept as a string, while rewardId is a long.
     */
    public String productId;
    /**
     * 接收人
     */
    public String name;
    /**
     * 电话
     */
    public String phone;
    /**
     * 地址
     */
    public String address;
    public String orderCode;
    /**
     * 类型值为3,即商品可用
     */
    public int orderState;
}
