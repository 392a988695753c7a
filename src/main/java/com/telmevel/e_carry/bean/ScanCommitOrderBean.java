/*
 * Result of a scanned-order commit: numeric id, state and type, plus sku, order number and error
 * text.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class ScanCommitOrderBean implements Serializable {

	public int id;
	public int orderState;
	public int orderType;
	public String sku;
	public String orderNo;
	public String error;
	
}
