/*
 * One entry in an order list: status and statusStr, order number, product count, totals as plain
 * and RMB strings, receiver and phone, isTuan, expressType and expressNo, isFlash, partnerName and
 * shopId. Its itemsBeans list of TWOrderListItemsBean lines starts empty, and the boolean isCheck
 * starts false.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TWOrderListBean extends BaseBean implements Serializable {
	public String id;
	public String status;
	public String statusStr;
	public String orderNo; // 订单号
	public String productCnt;//商品数量
	public String totalPrice;
	public String totalPriceRMB;
	public String receiver; // 收货人
	public String phone;
	public int isTuan; // 0 不是团购订单，1 是团购订单
	public int expressType;
	public String expressNo;
	public int isFlash;//是否为秒杀商品 0：非秒杀，1：是秒杀商品
	public String partnerName; //商家名称，只有秒杀的商品才有
	public String shopId;
	public ArrayList<TWOrderListItemsBean> itemsBeans=new ArrayList<TWOrderListItemsBean>();

	public boolean isCheck;
}
