/*
 * Holds a pushed message: title head, top content, title and body, push object and mode, timer
 * settings, type, status, dates, template id and user id, all strings. Its field set matches
 * MessageBean's by name and type.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class PushMessageBean implements Serializable{

	public String id;
	public String titleHead;
	public String topContent;
	public String pushObj;
	public String title;
	public String content;
	public String createDate;
	public String updateDate;
	public String pushMode;
	public String timerDateTime;
	public String timerCount;
	public String type;
	public String status;

	public String messageTempleId;
	public String publishDateTime;
	public String userId;
}
