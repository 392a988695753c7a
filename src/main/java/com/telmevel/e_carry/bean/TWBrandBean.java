/*
 * Brand info with shop and partner ids, pictures and an integer favourite flag.
 */
package com.telmevel.e_carry.bean;

public class TWBrandBean extends BaseBean {
	public String shopId;
	public String partnerId;
	public String[] brandPic;
	public int isFav;
	public String brandInfo;


}
