/*
 * Holds one cart line: product and SKU ids, name, attribute value, pictures, quantity, stock and
 * prices, all as text, plus a selection flag.
 */
package com.telmevel.bean;

public class TWShopCarItemBean extends BaseBean{
	public String productId; 
	public String productName; //商品名称
	public String priceRMB; //预计总金额
	public String skuId;
	public String quantity; //购买数量
	public String skuValue; //商品属性值
	public String[] pics;
	public String price; //台币价格
	public String isMainland; //0:台湾商品,1:大陆商品
	public String stock; //库存
	public boolean isSelect;
}
