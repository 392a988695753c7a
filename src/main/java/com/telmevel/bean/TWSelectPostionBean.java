/*
 * A group position with a list of child positions that starts empty.
 */
package com.telmevel.bean;

import java.util.ArrayList;

public class TWSelectPostionBean extends BaseBean {
    public int groupPostion;
    public ArrayList<Integer> childsPostions = new ArrayList<Integer>();
}
