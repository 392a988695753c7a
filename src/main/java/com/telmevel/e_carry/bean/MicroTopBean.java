package com.telmevel.e_carry.bean;

/**
 * Lower sort values show first.
 */
public class MicroTopBean {
    /**
     * id : 主键
     * title : 标题
     * place : 位置
     * sort : 数值越小,显示优先级越高.0优先级最高;推荐不填(30000)
     * image : 图像地址
     * linkType : 链接类型
     * linkValue : 链接值*/

    public String id;
    public String title;
    public String place;
    public String sort;
    public String image;
    public String linkType;
    public String linkValue;

}
