/*
 * Footprint record tying a user to a vender.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class UserVenderFootprintBean implements Serializable {

	public String userId;
	public String venderId;
	public String venderName;
	public String venderImage;
	public String orgId;
	/**
	 * Boxed Integer, so it may be null when unset.
	 */
	public Integer totalCount;
	public String updateTime;

}
