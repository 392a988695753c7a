/*
 * Holds an id, a shop name and a creation time kept as text.
 */
package com.telmevel.e_carry.bean;

public class IsGoingBean {
    public String id;
    public String shopName;
    /**
     * 开始时间yyyy-MM-dd HH:mm:ss
     */
    public String createDatetime;
}
