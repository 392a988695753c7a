/*
 * Shop summary with id, logo, name, area and a star rating kept as a string.
 */
package com.telmevel.e_carry.bean;

public class ShakeBean {

	public String id;
	public String logo;
	public String shopName;
	public String areaName;
	public String star;
	
}
