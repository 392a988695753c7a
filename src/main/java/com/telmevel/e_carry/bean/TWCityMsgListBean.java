/*
 * Article item in a city's list, as held by TWCityDetailsBean.articleList.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TWCityMsgListBean extends BaseBean implements Serializable{
	public String id;
	public String title;
	public int tag;//图片编号
	public String pic;
}
