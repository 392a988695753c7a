/*
 * Common response envelope with an integer code, a message and data kept as a raw string.
 */
package com.telmevel.e_carry.bean;

public class BaseBean {
    public int code;
    public String msg;
    public String data;
}
