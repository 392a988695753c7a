/*
 * Describes an available update: version code and name, notes, download address, and whether it is
 * forced.
 */
package com.telmevel.bean;

public class UpdateBean extends BaseBean {
	/**
	 * 号
	 */
	public int verCode;
	/**
	 * 名
	 */
	public String verName;
	/**
	 * 是否强制更新0否1是
	 */
	public int forced;
	/**
	 * 内容
	 */
	public String verInfo;
	/**
	 * 地址
	 */
	public String fileUrl;

}
