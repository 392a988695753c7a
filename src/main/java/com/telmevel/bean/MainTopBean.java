package com.telmevel.bean;

import java.io.Serializable;

/**
 * Top-section item; beginDate, endDate and status are Strings with no parsing applied here.
 */
public class MainTopBean implements Serializable{
    public String status;
    public String description;
    public String beginDate;
    public String endDate;

    public String id;// 服务器返回id
    public String imageUrl;// 图片(图标、头像）
    public String title; // 中文名
    public String fid;
    public String link;
    public String type;
    public String level;// 0免邮 1秒杀 2Pop定制 3原创设计 4新鲜直达
    public String cId;// ?(不知如何分类）
}
