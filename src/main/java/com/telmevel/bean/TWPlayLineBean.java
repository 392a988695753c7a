/*
 * An entry with id, title, tag, up and picture, all strings.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWPlayLineBean extends BaseBean implements Serializable {
	public String id;
	public String title;
	public String tag;
	public String up;
	public String pic;
}
