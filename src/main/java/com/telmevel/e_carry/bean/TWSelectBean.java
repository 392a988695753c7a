/*
 * Group selection flag with a list of child selection flags.
 */
package com.telmevel.e_carry.bean;

import java.util.ArrayList;

public class TWSelectBean extends BaseBean {
	public boolean groupSelect;

	public ArrayList<Boolean> childSelect = new ArrayList<Boolean>();
}
