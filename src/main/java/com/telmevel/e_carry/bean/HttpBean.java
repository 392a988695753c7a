/*
 * Same status fields as CommonBean, but data and list stay raw strings.
 */
package com.telmevel.e_carry.bean;

/**
 * 返回json 封装类
 */
public class HttpBean {
    public String code;
    public boolean state;
    public String msg;
    public String data;
    public String list;
}
