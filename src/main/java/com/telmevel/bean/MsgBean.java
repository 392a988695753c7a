package com.telmevel.bean;

public class MsgBean extends BaseBean {
	/**
	 * Here status, orderId and userId are ints, while the related push beans keep them as Strings.
	 */
	public int status;// 消息状态(int 0新消息1不是新消息)
	public int orderId;
	public int userId;
}
