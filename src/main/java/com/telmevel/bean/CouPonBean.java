package com.telmevel.bean;

import java.io.Serializable;

/**
 * The type and status codes are kept as Strings, so compare them as text such as "0", not as
 * numbers.
 */
public class CouPonBean implements Serializable {
    public String id;       //id
    public String userId;   //用户id
    public String partnerId;//商家id
    public String type;     //优惠类型(0满减，1打折,2新人立减)
    public String couponsName; //优惠名称
    public String status;   //状态(0未使用，1已使用，2已过期)
    public String startDatetime;   //开始时间
    public String endDatetime;     //结束时间
    public String faceValue;       //面值
    public String privilege;     //优惠活动
    public String conditionStr;     //优惠条件
    public String term;           //条件

    /**
     * isCheck, canUse and isOpen are client-side flags and all default to false.
     */
    public boolean isCheck;
    public boolean canUse;//是否可用
    public boolean isOpen;
}
