package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one order entry; status and other flags are kept as strings, so compare them as text, and
 * pics starts empty rather than null.
 */
public class OrderItemBean implements Serializable {
	public String id;//": 商品id
	public String shopId;//": 店铺id
	public String shopName;//": 店铺名称
	public String shopPic;
	public String statusStr;//": 状态str
	/**
	 * The same code -1 is listed twice with two meanings, so this field alone does not tell them
	 * apart.
	 */
	public String status;////1已提交 2已付款 3已发货 4已完成 -1 已关注发货提醒,-1未付款 -2 退货中 -3退货成功
	public String isTuan;
	public String expressNo;//": 物流码
	public String expressType;//": 物流类型
	public String isFlash;//": 是否即源
	public String partnerName;//": 物流商名称
	public String partnerId;//": 物流商id
	public ArrayList<String> pics=new ArrayList<String>();
}
