/*
 * Experience-line entry with id, scene tag, title, an up text and a picture.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TWPlayLineBean extends BaseBean implements Serializable{
	public String id;
	public String tag;//体验场景: 如"旅行家", "周末", "约会", "自带笑话"
	public String title;
	public String up;
	public String pic;
}
