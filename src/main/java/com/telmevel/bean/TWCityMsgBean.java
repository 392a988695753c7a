/*
 * An id, name, up string and picture, plus BaseBean's code and msg.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWCityMsgBean extends BaseBean implements Serializable {
	public String id;
	public String name;
	public String up;
	public String pic;

}
