/*
 * Holds one message: title parts, content, status, type, push object and mode, timer settings,
 * dates, template id and user id, all strings. Its fields match PushMessageBean's sixteen fields
 * by name and type, so a change to one set bears on the other.
 */
package com.telmevel.bean;

import java.io.Serializable;

/**
 * 代表系统消息和用户消息
 *
 */
public class MessageBean implements Serializable{

	public String id;
	public String publishDateTime;
	public String createDate;
	public String title;
	public String pushObj;
	public String titleHead;
	public String topContent;
	public String content;
	public String status;
	public String type;

	public String messageTempleId;
	public String updateDate;
	public String pushMode;
	public String timerDateTime;
	public String timerCount;
	public String userId;
}
