/*
 * Brand card carrying only an id, a picture and a title.
 */
package com.telmevel.e_carry.bean;

public class PlayWhatBrandBean {
	public String id;
	public String pic;
	public String title;
}
