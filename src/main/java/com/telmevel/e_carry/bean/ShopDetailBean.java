/*
 * Full shop page data: location, hours, contact, promotion, collection state and footprint count,
 * plus comments, products and related shops as lists.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class ShopDetailBean extends BaseBean implements Serializable {
	public int id;
	public String orgId;
	public String name;
	public String info="";
	public String phone;
	public double latitude;
	public double longitude;
	public String images;
	public String city;
	public String shopHours;
	public String address;
	/**
	 * distance starts at zero and distanceKM empty, so unset values show as zero and blank.
	 */
	public double distance=0d;
	public String distanceKM="";
	public String totalStore;
	public int commentCnt;
	public String promo;
	public String backgroud;
	public boolean isCollect;
	public int state;
	public int footprint=0;
	
	public ArrayList<TWComment> replies;//评论
	public ArrayList<GoodsListBean> products;//商品集合
	public ArrayList<ShopBean> vs;
	
}
