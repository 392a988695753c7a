/*
 * Search result entry carrying only an id and a name.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TWSearchResultBean extends BaseBean implements Serializable {
	public String id;
	public String name;
	

}
