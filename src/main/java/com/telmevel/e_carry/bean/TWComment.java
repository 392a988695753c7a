/*
 * One comment, all fields strings; ShopDetailBean and TWCityDetailsBean keep lists of these.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TWComment implements Serializable {
	public String id;
	public String score;//评分
	public String createUser;//用户名
	public String createTime;//评论时间
	public String content;//评论内容
	public String reply;//回复
	public String creatorLogo;//用户头像

}
