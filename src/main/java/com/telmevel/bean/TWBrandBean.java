/*
 * Brand info text, a brandPic array, an int isFav, and shop and partner ids.
 */
package com.telmevel.bean;

public class TWBrandBean extends BaseBean {
	public String brandInfo;
	public String shopId;
	public String[] brandPic;
	public int isFav;
	public String partnerId;
}
