/*
 * Article card holding an id, title and picture, with two nested cards of the same type.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class PlayWhatArticalBean implements Serializable {
	public String id;
	public String title;
	public String pic;
	public PlayWhatArticalBean firstBean;
	public PlayWhatArticalBean twoBean;
}
