/*
 * Serializable user account record: names, password, portrait, contact, token, user type, third
 * key and bound set.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.Set;

public class UserBean implements Serializable {
	public String id;
	public String username;
	public String nickname;
	public String realName;
	public String password;
	public String portrait;
	public String mobile;
	public String mobileHide;
	public String email;
	/**
	 * token starts empty, not null.
	 */
	public String token = "";
	public int userType; // 0, 普通用户; 1, 商家
	public String thirdKey;
	public Set<String> bound;
}
