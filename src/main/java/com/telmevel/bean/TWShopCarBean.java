/*
 * Holds one shop's cart group: its items, totals, postage and tax in Taiwan dollar and RMB as
 * strings, plus a selection flag.
 */
package com.telmevel.bean;

import java.util.ArrayList;

public class TWShopCarBean extends BaseBean{
	public ArrayList<TWShopCarItemBean> items = new ArrayList<TWShopCarItemBean>();
	public String allTotal; //台币总计
	public String allTotalRMB;
	public String total; //台币邮费
	public String tax; //台币关税
	public String shopName;
	public String shopId;
	public String memo;
	public String totalRMB;
	public String taxRMB;
	public boolean isSelect;

}
