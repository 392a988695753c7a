/*
 * One comment: id, nickName, int star, head picture, content and creation time string.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWComment extends BaseBean implements Serializable {
	public String id;
	public String nickName;
	public int star;
	public String headPic;
	public String content;
	public String createDatetime;
}
