/*
 * Pairs a goods id with its introduction text.
 */
package com.telmevel.bean;

public class TWGoodsIntruductionBean extends BaseBean {
	public String id;
	public String introduction;
}
