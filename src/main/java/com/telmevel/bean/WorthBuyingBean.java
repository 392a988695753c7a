/*
 * A titled picture item with an id that can link two further items.
 */
package com.telmevel.bean;

public class WorthBuyingBean {
	public String title;
	public String pic;
	public String id;
	public WorthBuyingBean firstBean;
	public WorthBuyingBean twoBean;
}
