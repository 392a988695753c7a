/*
 * Redeclares code and msg, which hides BaseBean's fields, so a read through a BaseBean reference
 * sees the other pair.
 */
package com.telmevel.bean;

public class ResultBean extends BaseBean {
    public Object bean;
    public int code;
    public String data;
    public String msg;
}
