/*
 * One cart line item; ShopCartOrgBean groups these under itemList by organisation.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartGoodsBean implements Serializable {

	public String id;//商品ID
	public int skuId;//sku id
	public String skuName; // sku名字
	/**
	 * Starts at one unit when not set.
	 */
	public int qty=1;
	public String price="0";//价格-原生货币（原）
	public String currency;
	public String priceLocal="0";//价格-人民币（原）
	public String country;
	public String weight;//商品重量
	public String productModel;
	public String images;
	/**
	 * Kept separately from the images string; nothing here keeps the two in step.
	 */
	public List<String> imageList;
	public String promoteId;
	public int stock=0;//库存
	public boolean isSelect = false;//是否选中
	public int orgId;
	public String orgName;
	public String sku;
	
}
