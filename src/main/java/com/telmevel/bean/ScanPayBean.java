package com.telmevel.bean;

import java.io.Serializable;

public class ScanPayBean implements Serializable {

	/**
	 * id is the sys_partner id; partnerId is a separate value, and the status codes match
	 * AddressBean.
	 */
	public int id; // sys_partner id
	public String name; // 商家名称
	public String logo;
	public int partnerId; //商家ID
	public int status;//状态（0初始化值，1正常，-9逻辑删除）（必须）
	
}
