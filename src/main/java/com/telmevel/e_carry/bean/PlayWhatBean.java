/*
 * Pairs a list of article cards with a list of brand cards.
 */
package com.telmevel.e_carry.bean;

import java.util.ArrayList;

public class PlayWhatBean {
	public ArrayList<PlayWhatArticalBean> whatArticalBeans;
	public ArrayList<PlayWhatBrandBean> brandArticle;
}
