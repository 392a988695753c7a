/*
 * Per-organisation cart total and tax, each paired with a Local-suffixed string variant.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class ShopCartCalcBean implements Serializable {

	public int orgId;
	public String amount;
	public String amountLocal;
	public String tax;
	public String taxLocal;
	
}
