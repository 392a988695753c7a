/*
 * Two count strings, dsh and dfk, plus BaseBean's code and msg.
 */
package com.telmevel.bean;

public class OrderCount extends BaseBean {
	public String dsh;// 待收货数量
	public String dfk;// 待付款数量
}
