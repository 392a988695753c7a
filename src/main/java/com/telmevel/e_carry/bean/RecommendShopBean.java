/*
 * Recommended shop entry: name, id, store total, images and whether it is collected.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class RecommendShopBean implements Serializable {
	public String name;
	public String id;
	public String totalStore;
	public String images;
	public boolean isCollect;
}
