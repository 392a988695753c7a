/*
 * An address with id, name, phone, detail and ID card, extending the e_carry BaseBean named by the
 * import.
 */
package com.telmevel.bean;

import com.telmevel.e_carry.bean.BaseBean;

import java.io.Serializable;

public class TWAddressBean extends BaseBean implements Serializable{
    public String id;
    public String name;
    public String phone;
    public String detail;
    public String idCard; //身份证
}
