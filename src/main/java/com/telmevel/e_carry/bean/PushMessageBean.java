/*
 * Serializable record of one push message, with its text parts, target user, template reference,
 * push mode, scheduling fields and timestamps, all held as strings.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class PushMessageBean implements Serializable {
	public String id;
	public String titleHead;
	public String topContent;
	public String title;
	public String content;
	public String type;
	public String userId;
	public String timerDateTime;
	public String messageTempleId;
	public String pushObj;
	public String status;
	public String createDate;
	public String updateDate;
	public String publishDateTime;
	public String pushMode;
	public String timerCount;
}
