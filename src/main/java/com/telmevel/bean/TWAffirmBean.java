/*
 * Gathers an order confirmation: product count and pictures, the address, per-shop AffirmListBean
 * lists, three typed coupon lists with their counts, totals, tax and express fees each as a plain
 * and an RMB string, isMainland, rate and useCouponsCount.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TWAffirmBean extends BaseBean implements Serializable {
	public String productCount;
	/**
	 * Only productPics starts as an empty list; shopList and the four coupon lists start null and
	 * need a null check before iteration.
	 */
	public ArrayList<String> productPics=new ArrayList<String>();
	/**
	 * TWAddressBean extends the e_carry BaseBean, not this package's BaseBean.
	 */
	public TWAddressBean addressBean;
	public ArrayList<AffirmListBean> shopList;
	public ArrayList<CouPonBean> userCoupons;
	public String allTotal;
	public String allTotalCNY;
	public String totalPrice;
	public String totalPriceRMB;
	public String totalTax;
	public String totalTaxRMB;
	public String totalExpressFeeRMB;
	public String totalExpressFee;
	public ArrayList<CouPonBean> userCoupons_dyq;
	public ArrayList<CouPonBean> userCoupons_xjq;
	public ArrayList<CouPonBean> userCoupons_mjq;
	public String dyqCount;
	public String xjqCount;
	public String mjqCount;
	public String address;
	public String isMainland;
	public int useCouponsCount;//可以使用优惠券的数量
	public String rate;
	public String useCouponsCountRMB;
}
