/*
 * City detail page data: pictures, weather, text fields, a list of articles and a list of
 * comments.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class TWCityDetailsBean extends BaseBean implements Serializable {
	public String id;
	public String name;
	public String[] pics;
	public String weather;//天气
	public String info;//信息
	public String down;//具体信息

	public ArrayList<TWCityMsgListBean> articleList;
	public ArrayList<TWComment> comments;

	public String up;

}
