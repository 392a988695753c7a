/*
 * Serializable order detail: a version string, the per-seller order lists and a contact address.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable{
    public String version;
    public List<OrderDetailListBean> orders;
    public AddressBean contact;

}
