/*
 * One group's selection flag plus a childSelect list of Boolean flags that starts empty.
 */
package com.telmevel.bean;

import java.util.ArrayList;

public class TWSelectBean extends BaseBean {
    public boolean groupSelect;
    public ArrayList<Boolean> childSelect = new ArrayList<Boolean>();
}
