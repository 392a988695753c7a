/*
 * Plain holder for a coupon activity's title, explanation and time text; it is not Serializable.
 */
package com.telmevel.bean;

public class CouPonActivityBean {
    public String title;
    public String explain;
    public String time;
}
