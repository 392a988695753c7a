/*
 * Holds the totals of an order being confirmed in plain and local form, with amount, shipping and
 * tax figures starting at the string "0".
 */
package com.telmevel.e_carry.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class OrderAffirmBean implements Serializable {

    public String allTotal;
    public String allTotalLocal;
    public String currency;

    public String amount = "0";
    public String feeShip = "0";
    public String tax = "0";//税减免
    public String realShip = "0";//资鼎实益时邮费
    public String amountLocal = "0";
    public String feeShipLocal = "0";
    public String taxLocal = "0";//税减免

    @Expose
    public String remark;
    /**
     * An Integer rather than an int, so it stays null when never set.
     */
    @Expose
    public Integer type;

}
