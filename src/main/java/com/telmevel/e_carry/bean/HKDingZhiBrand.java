/*
 * A named node whose beans list holds child nodes of the same type, empty at first.
 */
package com.telmevel.e_carry.bean;

import java.util.ArrayList;

/**
 * 字母
 */
public class HKDingZhiBrand extends BaseBean {

    public ArrayList<HKDingZhiBrand> beans = new ArrayList<HKDingZhiBrand>();
    public String name;
}
