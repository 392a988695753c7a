/*
 * Holds app-wide constants: user-facing message strings, action names and numeric codes compared
 * with server responses.
 */
package com.telmevel.tools;

/**
 * 项目配置文件
 * 
 */
public class Configure {
	
	public final static int REGISTOK=800;
	

	public final static String TIMEOUT = "请求超时,请重试";

	public final static String LOGINOUTCODE = "您的账户在其他设备登录，请重新登录！";

	/**
	 * 注册成功文案
	 */
	public final static String REGISTER = "恭喜您已注册成功，已发放NT.50(台币)通用优惠券到账户中，请前往“优惠券”功能查看";
	public final static String ZAN = "zan";
	public final static String LOCATIONACTION="com.telmevel.tw.main.E_CarryMain";// 主界面

	public static String GOODSDETAILSACTION = "com.telmevel.shop.TWGoodsDetailsAct";
	public static String TWOGOODSDETAILSACTION = "com.telmevel.two.shops.TwoTWGoodsDetailsAct";
	public final static String COMMENT ="多说两句吧!";
	public final static String COMMENTOut ="少说两句吧!";
	
	/**
	 * Response code that HttpTookit.doPost answers by opening LoginAct and finishing the calling
	 * activity.
	 */
	public final static int TWOOONE=201;
	
}
