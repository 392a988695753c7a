/*
 * Holds a user's profile and session strings, such as ids, contact details, type and token. bound
 * starts as an empty set, so callers can add to it without a null check.
 */
package com.telmevel.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class UserBean extends BaseBean implements Serializable{
	public String nickName;
	public String realName;
	public String account;
	public String email;
	public String phone;
	public String phoneHide;
	public String id;
	public String boundPhone;
	public String userType;
	public String userTypeStr;
	public String token;
	public String fullHeadPic;
	public String area;
	
	public Set<String> bound = new HashSet<String>();
}
