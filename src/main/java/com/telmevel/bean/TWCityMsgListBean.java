/*
 * One entry for TWCityDetailsBean's articleList: title, id, int tag and picture.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWCityMsgListBean extends BaseBean implements Serializable {
	public String title;
	public String id;
	public int tag;
	public String pic;
}
