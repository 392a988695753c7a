/*
 * One shop listing: id, logo, pics array, name, int star, area, comment count, distance, feature,
 * address, promo and an int buy, plus BaseBean's code and msg.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class ShopBean extends BaseBean implements Serializable{
    public String id;
    public String logo;
    public String[] pics;
    public String shopName;
    public int star;
    public String areaName;
    public String commentCnt;
    public String distance;
    public String featureName;
    public String address;
    public String promo;
    public int buy;
}
