/*
 * A named node whose beans list holds further nodes of the same type, starting empty.
 */
package com.telmevel.bean;

import java.util.ArrayList;

public class HKDingZhiBrand extends BaseBean {
    public String name;
    public ArrayList<HKDingZhiBrand> beans = new ArrayList<HKDingZhiBrand>();
}
