/*
 * Serializable shop list entry; ShopDetailBean keeps a list of these in its vs field.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {
	public String id;
	public String cId;
	public String orgId;
	public String name;
	public String images;
	public String city;
	public String promo;
	public double distance;
	public String totalStore;
	public int commentCnt;
	public int state;//1正常 -1休息
}
