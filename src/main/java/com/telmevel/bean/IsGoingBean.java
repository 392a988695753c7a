/*
 * Plain holder for an id, a shop name and a creation time string.
 */
package com.telmevel.bean;

public class IsGoingBean {
    public String id;
    public String shopName;
    public String createDatetime;
}
