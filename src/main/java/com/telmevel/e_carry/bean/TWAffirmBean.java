package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Order confirmation data: version, coupons, order, order details, address and shop list, plus
 * coupons split into typed lists and a self-pickup flag.
 */
public class TWAffirmBean implements Serializable {
	public String version;//": something 版本号
	/**
	 * Nothing in this class copies entries from this list into the typed lists below.
	 */
	public ArrayList<CouponBean> couponeDetails;//": [ 优惠券 * N
	
	public OrderAffirmBean order;//": { 订单
	public ArrayList<AffirmDetailBean> orderDetails;//": [ 订单detail * N
	
	public AddressBean address;//": { 地址
	public int count = 0;
	public String rate = "5";
	public ArrayList<AffirmOrgBean> shopList;
	/**
	 * Each typed coupon list starts empty rather than null, so callers can add to or iterate them
	 * without a null check.
	 */
	public ArrayList<CouponBean> subtractCouponList = new ArrayList<CouponBean>();//满减
	public ArrayList<CouponBean> cashCouponList = new ArrayList<CouponBean>();//现金券
	public ArrayList<CouponBean> expressCouponList = new ArrayList<CouponBean>();//运费券
	public ArrayList<CouponBean> giftCashCouponList = new ArrayList<CouponBean>();//礼品券
	public ArrayList<CouponBean> makeupCashCouponList = new ArrayList<CouponBean>();//化妆品券
	public ArrayList<CouponBean> eatCashCouponList = new ArrayList<CouponBean>();//美食券
	public ArrayList<CouponBean> carCashCouponList = new ArrayList<CouponBean>();//车票机票券
	public ArrayList<CouponBean> productCashCouponList = new ArrayList<CouponBean>();//产品券
	public ArrayList<CouponBean> hostelCashCouponList = new ArrayList<CouponBean>();//住宿券
	public ArrayList<CouponBean> changeCouponList = new ArrayList<CouponBean>();//兑换券
	
	public int isSelf=1;//是否为自提
}
