/*
 * Sets the act_union_pay layout and holds fixed payment constants. getStaticParameters joins eight
 * fixed key=value pairs with "&" into one query string, starting with
 * "version=5.0.0&signMethod=01".
 */
package com.telmevel.e_carry.webview;

import android.app.Activity;
import android.os.Bundle;

import com.telmevel.e_carry.R;

/**
 * 	union 混合支付
 * 
 */
public class UnionPayAct extends Activity {

	/** 支付链接(除去之外的静态参数*/
	private	final	String	PAY_URL = "";
	/** 支付成功返回的字段*/
	private	final	String	SUCCESS_URL = "success";
	/** 支付失败返回的字段*/
	private	final	String	FAIL_URL = "fail";
	/** 支付成功返回的地址*/
	private	final	String	NOTIFY_URL = "";
	/**	商户的证书唯一id*/
	private	final	String	CERTIFICATION_ID = "";
	/**	商户的代码,商户的帐号*/
	private	final	String	MERCHANT_ID = "";
	
	@Override
	protected	void	onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_union_pay);
	}
	
	/**	获取静态的参数*/
	private	String	getStaticParameters(){
		StringBuilder	SB = new StringBuilder();
		SB.append("version=").append("5.0.0");
		SB.append("&signMethod=").append("01");
		SB.append("&txnType=").append("01");
		SB.append("&txnSubType=").append("01");
		SB.append("&bizType=").append("000201");
		SB.append("&channelType=").append("08");
		SB.append("&accessType=").append("01");
		SB.append("&currencyCode=").append("156");
		return	SB.toString();
	}
	
}
