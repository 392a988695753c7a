/*
 * Payment summary with price, rate, rate price and express price, most with RMB twins, plus coupon
 * lists.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class ToGetherPayBean extends BaseBean implements Serializable {
	public String price;
	public String priceRMB;
	public String rate;
	public String ratePrice;
	public String ratePriceRMB;
	public String expressPrice;
	public String expressPriceRMB;
	public String totalPrice;
	/**
	 * General coupon list; three typed lists follow, and this class fills none of them.
	 */
	public ArrayList<CouponBean> userCoupons;
	
	public ArrayList<CouponBean> userCoupons_mjq;//满减券
	public ArrayList<CouponBean> userCoupons_xjq;//现金券
	public ArrayList<CouponBean> userCoupons_dyq;//抵用券
	
	

}
