/*
 * A shop entry with an int star, id, logo, name and area name; it is not Serializable.
 */
package com.telmevel.bean;

public class ShakeBean {
    public int star;
    public String id; // 商家id
    public String logo;
    public String shopName;
    public String areaName;
}
