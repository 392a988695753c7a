/*
 * Card with id, type, title, image and an integer image level.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class YouWuArticleBean implements Serializable {
	public String id;
	public int type;//=0相关特色文章，=1相关品牌
	public String title;
	public String image;
	public int imageLevel;
}
