/*
 * One named picture with an id, plus the code and msg inherited from BaseBean.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class Gallery extends BaseBean implements Serializable {

	public String id;
	public String name;
	public String pic;
}
