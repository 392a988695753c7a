package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class TWOrderListBean extends BaseBean implements Serializable {
	public String id;
	public String shopId;//商铺id
	public String orderNo;//订单编号
	public String receiver;//收货者
	public String productCnt;//商品数量
	public String expressNo;//物流编号
	public String totalPrice;//总金额
	public String partnerName;//物流商名字
	public String totalPriceRMB; //总金额人民币
	public int isFlash;//即源新特订单标志
	/**
	 * Uses the same 0 to 3 codes as in the order details.
	 */
	public int expressType;//物流类型 N/A=0, FD=1, KD=2, ZTZT=3
	public String status;//状态码
	public String statusStr;//状态码
	public String phone;//手机号
	public int isTuan;//是否为团购
	
	public boolean isCheck;//是否选中---编辑状态添加字段
	
	public ArrayList<TWOrderListItemsBean> itemsBeans=new ArrayList<TWOrderListItemsBean>();
	

}
