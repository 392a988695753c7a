package com.telmevel.bean;

public class MsgBean extends BaseBean {
	/**
	 * Here status is an int, while orderId and userId are Strings, as the related push beans keep them.
	 */
	public int status;// 消息状态(int 0新消息1不是新消息)
	public String orderId;
	public String userId;
}
