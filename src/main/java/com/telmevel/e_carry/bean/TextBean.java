/*
 * Plain pairing of an integer id with a text string.
 */
package com.telmevel.e_carry.bean;

public class TextBean {
	public int id;
	public String text;
}
