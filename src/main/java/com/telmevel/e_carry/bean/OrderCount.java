/*
 * Carries two counts, dsh and dfk, as strings.
 */
package com.telmevel.e_carry.bean;

public class OrderCount extends com.telmevel.e_carry.bean.BaseBean {

    public String dsh;
    public String dfk;
}
