/*
 * Describes one order in detail: totals, price, tax and fee each as a plain and an RMB string,
 * product count, status, memo, three times, isTuan, receiver data, order number and shop. Its
 * itemsBeans list holds the TWOrderListItemsBean lines.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TWOrderDetailsBean extends BaseBean implements Serializable {
	public String id;
	public String createDatetime;
	public String allTotal;
	public String price;
	public String productCnt;
	/**
	 * expressType and isTuan are ints while status is a String, so the two kinds of fields are
	 * compared differently.
	 */
	public int expressType;
	public String status;
	public String tax;
	public String expressFee;
	/**
	 * Starts empty, so an order with no lines iterates zero times.
	 */
	public ArrayList<TWOrderListItemsBean> itemsBeans=new ArrayList<TWOrderListItemsBean>();
	public String memo;
	public String dealDatetime;
	public String expressDatetime;
	public int isTuan;
	public String receiver; //收件人名
	public String phone; //收件人手机号
	public String address; // 收件人地址
	public String orderNo; //订单编号
	public String shopName; //店铺名
	public String shopId; // 店铺ID
	public String allTotalRMB;
	public String expressFeeRMB;
	public String priceRMB;
	public String taxRMB;
}
