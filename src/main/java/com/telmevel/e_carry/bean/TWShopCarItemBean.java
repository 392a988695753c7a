/*
 * One cart item with price and RMB price, sku, quantity, stock and mainland flag as strings, plus
 * pictures and selection.
 */
package com.telmevel.e_carry.bean;

public class TWShopCarItemBean extends BaseBean {
	public String price;
	public String priceRMB;
	public String skuId;
	public String quantity;
	public String productId;//产品id
	public String productName;//产品名字
	public String skuValue;//规格
	public String stock;//库存
	public String isMainland;//1,大陆
	public String[] pics;//图片地址
	public boolean isSelect;//是否选中
	

}
