/*
 * One item line of an order, with pictures, product id, quantity, name, price and its RMB value as
 * strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class TWOrderListItemsBean extends BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String[] pics;//sku图片
	public String productId;//商品id
	public String quantity;//数量
	public String productName;
	public String price;
	public String priceRMB;//规格对应商品人民币价值
	public String skuValue;//规格名称
	

}
