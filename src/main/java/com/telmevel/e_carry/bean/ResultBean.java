/*
 * Extends the response envelope with an untyped bean field.
 */
package com.telmevel.e_carry.bean;

public class ResultBean extends BaseBean {
	public Object bean;
}
