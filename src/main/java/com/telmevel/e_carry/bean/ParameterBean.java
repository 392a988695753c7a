/*
 * One name/value parameter row; TWGoodsDetailsBean keeps a list of these.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class ParameterBean implements Serializable {

	public String id;
	public String name;
	public String value;
	
}
