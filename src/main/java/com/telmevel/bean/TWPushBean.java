/*
 * Carries pushType, status, orderId and userId; STATUS holds the key string "status".
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWPushBean extends BaseBean implements Serializable {
	public final static String STATUS = "status";
	public String pushType;
	public String status;
	public String orderId;
	public String userId;
}
