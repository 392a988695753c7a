/*
 * Holds a goods id with its introduction text.
 */
package com.telmevel.e_carry.bean;

public class TWGoodsIntruductionBean extends BaseBean {
	public String id;
	public String introduction;


}
