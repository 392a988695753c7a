/*
 * A goods item with id, name, price and priceCNY, int isMainland, pictures and stock; BaseBean
 * here is the e_carry type from the import.
 */
package com.telmevel.bean;

import com.telmevel.e_carry.bean.BaseBean;

import java.io.Serializable;

public class TWGoodsBean extends BaseBean implements Serializable {
	public String id;
	public String name;
	public String price;
	public String priceCNY;
	public int isMainland;
	public String[] pics;
	public String stock;
}
