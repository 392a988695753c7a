package com.telmevel.e_carry.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TWCommitOrderBean extends BaseBean implements Serializable {
	public String[] orderNoList;//订单编号 list
	public String[] orderIdList;//订单id list
	public String receiver;//": 收货人
	public String phone;//": 手机号
	public String left;//": 需要退的钱
	public String allTotal;//": 总金额
	/**
	 * Despite the name, this holds an order id.
	 */
	public String fOrderNo;//": 不可用优惠券的订单 id
	public int isFlash;//": 是否为即源新特使用即源
	public String orderCouponsIds;//": 优惠券id  接口返回可不传使用优惠券id
}
