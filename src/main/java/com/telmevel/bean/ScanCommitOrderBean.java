/*
 * Pairs an order number string with an int id in a Serializable bean.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class ScanCommitOrderBean implements Serializable {
	public String orderNo;
	public int id;
}
