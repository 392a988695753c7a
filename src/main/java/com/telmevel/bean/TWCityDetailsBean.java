/*
 * A city with id, name, pictures, info, weather and up and down strings; articleList of
 * TWCityMsgListBean and the comments list both start null.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TWCityDetailsBean extends BaseBean implements Serializable {
	public String id;
	public String name;
	public String[] pics;
	public String info;
	public ArrayList<TWCityMsgListBean> articleList;
	public ArrayList<TWComment> comments;
	public String weather;
	public String up;
	public String down;
}
