/*
 * Records a group position with the child positions chosen under it.
 */
package com.telmevel.e_carry.bean;

import java.util.ArrayList;

public class TWSelectPostionBean extends BaseBean {
	public int groupPostion;//父列表位置
	public ArrayList<Integer> childsPostions = new ArrayList<Integer>();//子列表位置集合
}
