/*
 * Holds the result of committing an order: the isFlash flag, left quantity, order number and id
 * arrays, fOrderNo, total, receiver, phone and the used coupon ids.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWCommitOrderBean extends BaseBean implements Serializable {
	public int isFlash; //是否为秒杀订单
	public String left; //还可以抢多少产品
	public String[] orderNoList; //订单号数组
	public String fOrderNo; //订单号
	public String allTotal; //总价格
	public String[] orderIdList;
	public String receiver;
	public String phone;
	/**
	 * For two coupons with ids 12 and 15 this holds "12,15"; splitting on commas recovers the ids.
	 */
	public String orderCouponsIds; //使用的优惠券id,以逗号分割
}
