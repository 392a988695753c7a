/*
 * Cart group for one organisation, holding its goods in itemList along with a group selection
 * flag, a selected count and amount strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartOrgBean implements Serializable {
	public boolean isSelect=false;//是否选中
	public String orgName;
	public int selectCount=0;
	public int orgId;
	public String currency;
	public String amount="0";
	public String amountLocal="0";
	public List<ShopCartGoodsBean> itemList;
}
