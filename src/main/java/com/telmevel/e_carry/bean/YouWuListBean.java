/*
 * Groups a left card, a right card and a main list of cards.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class YouWuListBean implements Serializable {
	public YouWuArticleBean left;
	public YouWuArticleBean right;
	public ArrayList<YouWuArticleBean> main;
}
