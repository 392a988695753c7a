/*
 * WeChat Pay result and prepay fields: codes, ids, package, nonce string, timestamp and sign, all
 * strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class WechatPayBean implements Serializable {
	public String resultCode;
	public String errCode;
	public String errCodeDes;
	public String payCode;
	public String prepayId;
	public String partnerId;
	public String appId;
	public String pack;
	public String noncestr;
	public String timestamp;
	public String sign;
}
