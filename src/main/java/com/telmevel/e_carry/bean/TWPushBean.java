/*
 * Push notification payload with target user, order id, status code and push type.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TWPushBean extends BaseBean implements Serializable{
	
	/**
	 * Constant holding the key name "status", matching the status field.
	 */
	public static final String STATUS = "status";
	
	public String userId; //": something , // 目标id--空显示广播
	public String orderId; //": "1"订单id--普通
	public String status; //": 状态码
	public String pushType; //": 显示的推送消息内容为 status对应消息
	                       //      1 ，系统消息，跳转到广播页面
	                       //      2 ，基础消息，跳转到订单页面
}
