/*
 * One order's details: numbers, shop, dates, amounts each with an RMB twin, receiver, status and
 * the item lines.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class TWOrderDetailsBean extends BaseBean implements Serializable {
	public String id;
	public String orderNo;
	public String shopName;
	public int expressType;// N/A=0, FD=1, KD=2, ZTZT=3
	public String shopId;
	public String memo;
	public String dealDatetime;//订单付款日期
	public String tax;//税费
	public String taxRMB;
	public String phone;
	public String expressFee;//交易费
	public String expressFeeRMB;
	public String status;//状态码
	/**
	 * productCnt is a string, like the amounts, so it must be parsed before arithmetic.
	 */
	public String productCnt;
	public String receiver;//收货人
	public String allTotal;//总金额
	public String allTotalRMB; //人民币总金额
	public String expressDatetime;//快递时间
	public String address;//地址
	public String createDatetime;//创建时间
	public String price;//商品价格总价(不含税费，运费)
	public String priceRMB;
	public int isTuan;//是否为团购
	
	
	/**
	 * Starts empty rather than null, so a new instance has no item lines but can still be
	 * iterated.
	 */
	public ArrayList<TWOrderListItemsBean> itemsBeans = new ArrayList<TWOrderListItemsBean>();


}
