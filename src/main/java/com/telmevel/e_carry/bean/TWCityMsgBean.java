/*
 * City entry with id, name, feature text and picture url.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * 菱镜城市
 *
 */
@SuppressWarnings("serial")
public class TWCityMsgBean extends BaseBean implements Serializable{
	public String id;
	public String name;//名字
	public String up;//特色
	public String pic;//图片url
}
