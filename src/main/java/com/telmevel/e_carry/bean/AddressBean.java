/*
 * Serializable shipping address with contact, phone, zip and ID fields.
 */
package com.telmevel.e_carry.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AddressBean implements Serializable {
    @Expose
    public String address;
    @Expose
    public String country;
    @Expose
    public String consignee;

    @Expose
    public String phone;

    @Expose
    public String zip;

    @Expose
    public String id;

    @Expose
    public String idCard;

    /**
     * New instances start as the default address.
     */
    public boolean defaulted = true;

    public String province;

    public String city;

    public String district;

    public String street;
}
