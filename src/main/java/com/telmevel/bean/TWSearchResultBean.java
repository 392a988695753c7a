/*
 * One search hit with an id and a name.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class TWSearchResultBean extends BaseBean implements Serializable {
	public String id;
	public String name;
}
