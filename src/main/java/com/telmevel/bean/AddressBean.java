package com.telmevel.bean;

import java.io.Serializable;

/**
 * Holds one delivery address, with string paging fields and the code and msg inherited from
 * BaseBean. BaseBean is not Serializable, so Java serialization of this bean skips code and msg
 * and resets them through BaseBean's no-argument constructor.
 */
public class AddressBean extends  BaseBean implements Serializable{
    public String id;
    public String statusStr;
    public String pageIndex;
    public String pageSize;
    public String receiver;
    public String name;
    public String idCard;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String detail;
    public int status;//状态（0初始化值，1正常，-9逻辑删除）（必须）
    public String moren;
    public String postcode;

}
