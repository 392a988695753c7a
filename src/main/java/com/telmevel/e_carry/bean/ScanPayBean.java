/*
 * Payment partner entry for scan payment, with name, logo and two numeric ids.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class ScanPayBean implements Serializable {

	public String name;
	public String logo;
	public int id;
	public int partnerId;
	public int status; // 0正常; 负值为出错
	
}
