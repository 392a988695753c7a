/*
 * Carries a combined payment summary as strings. This includes totals, express charges and
 * discount figures in Taiwan dollar and RMB, and counts for three coupon kinds. The user's coupons
 * are held as one overall list plus one list per kind.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ToGetherPayBean extends BaseBean implements Serializable{
	public String price; //台币总计
	public String priceRMB; //人民币总计
	public String expressPriceRMB;
	public String rate; //折扣率
	public String ratePrice; //台币折扣价格
	public String ratePriceRMB; //人民币折扣价格
	public String xjqCount;
	public String mjqCount; //满减券数量
	public String dyqCount; //抵用券数量
	public String totalPrice;
	public String totalPriceRMB;
	public String expressPrice;
	public String useCouponsCount;
	public String useCouponsCountRMB;
	public ArrayList<CouPonBean> userCoupons;
	public ArrayList<CouPonBean> userCoupons_xjq;
	public ArrayList<CouPonBean> userCoupons_mjq;
	public ArrayList<CouPonBean> userCoupons_dyq;
}
