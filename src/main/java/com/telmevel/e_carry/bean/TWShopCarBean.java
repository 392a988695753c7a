/*
 * One shop's cart group with totals, tax and original price, each with an RMB twin, plus its item
 * list.
 */
package com.telmevel.e_carry.bean;

import java.util.ArrayList;

public class TWShopCarBean extends BaseBean {
	public String shopName;//商铺名
	public String allTotal;//总金额
	public String allTotalRMB;//总金额人民币
	public String shopId; // 商铺id
	public String memo;
	public String tax;//税费
	public String taxRMB;
	public String total;//原价

	public String totalRMB;

	public ArrayList<TWShopCarItemBean> items = new ArrayList<TWShopCarItemBean>();
	public boolean isSelect;
	

}
