/*
 * Three text fields: a title, an explanation and a time.
 */
package com.telmevel.e_carry.bean;

/**
 * 送购物券活动
 */
public class CouPonActivityBean {
    public String title;
    public String explain;//描述
    public String time;//时间
}
