/*
 * Serializable entry of an order list with type, state, item images, seller details, amounts,
 * codes, consignee and express details.
 */
package com.telmevel.e_carry.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListBean implements Serializable{
	public int type;
	public int state;
	public ArrayList<OrderListImageBean> orderDetails;
	public String stateStr;
	public String parentCode;


	public int orgId;
	public String orgLogo;
	public String orgName;

	/**
	 * Same type as the enclosing bean, so an entry can nest further order entries.
	 */
	public ArrayList<OrderListBean> orders;
	/** The order's items, each with its status (the logistics messages list those of status 14). */
	public ArrayList<OrderItemBean> orderList=new ArrayList<OrderItemBean>();
	@Expose
	public String amount;

	public String amountLocal;

	public String amountDisplay;
	public int totalCount;
	@Expose
	public String currency;
	public String trackingNo;
	@Expose
	public String code;
	@Expose
	public String feeScore;
	@Expose
	public String coupone;
	@Expose
	public String discount;

	public boolean isCheck;

	public String consignee;
	public String address;

	/**
	 * Integer state kept apart from state above.
	 */
	public int giftState;

	public String express;
}
