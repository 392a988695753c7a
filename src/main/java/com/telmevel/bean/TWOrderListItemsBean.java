/*
 * One order line: product name and id, SKU value, price and priceRMB, quantity and pictures.
 * serialVersionUID is fixed at 1, so Java serialization does not reject older saved copies over a
 * version mismatch after fields change.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWOrderListItemsBean extends BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String productName;
	public String productId;
	public String skuValue;
	public String price;
	public String priceRMB;
	public String quantity;
	public String[] pics;
}
