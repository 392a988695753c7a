/*
 * One selectable SKU option with state, price, property name, ids and stock, all but state held as
 * strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class SkuBean extends BaseBean implements Serializable {
	public int state;//1选中 0正常 -1无法选中
	public String price;//去除最低展示价格
	public String propertyName;
	public String skuStr;//去除商品D
	public String skuId;//商品id
	public String stock;//去除库存0 无效sku
	
	
	/**
	 * Sets only propertyName and state; the other fields stay null.
	 */
	public SkuBean(String propertyName, int state) {
		super();
		this.propertyName = propertyName;
		this.state = state;
	}
	
	public SkuBean() {
		super();
	}
}
