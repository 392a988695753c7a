/*
 * Describes one shop in full: name and star, two picture lists fu and zhu, memo and promo,
 * distance, area and address, hours and phone, brand info and picture, isFav, comment count,
 * coordinates, buy and canTrack. It also holds lists of related shops, comments and signsBeans.
 */
package com.telmevel.bean;

import com.telmevel.e_carry.bean.Gallery;
import com.telmevel.e_carry.bean.ShopBean;
import com.telmevel.e_carry.bean.TWComment;
import com.telmevel.e_carry.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gallery, ShopBean, TWComment and BaseBean resolve to the e_carry bean types from the imports,
 * not to the same-named classes in this package.
 */
public class ShopDetailsBean extends BaseBean implements Serializable{
    public String shopName;
    public int star;
    public ArrayList<Gallery> fu;
    public ArrayList<Gallery> zhu;
    public String memo;
    public String promo;
    public String distance;
    public String areaName;
    public String address;
    public String businessHour;
    public String phone;
    public String brandInfo;
    public String brandPic;
    public int isFav;
    public String commentCnt;
    /**
     * Kept as strings, so both must be parsed before any map or distance use.
     */
    public String latitude, longitude; // 纬度,经度
    public int buy;
    public ArrayList<ShopBean> shopBeans;
    public ArrayList<TWComment> comments;
    public ArrayList<ShopBean> signsBeans;
    public int canTrack;
}
