/*
 * App update entry: version text, version number, description and url.
 */
package com.telmevel.e_carry.bean;

public class UpdateBean {
	public int id;
	public String version;
	public int versionNum;
	public String description;
	public String url;
}
