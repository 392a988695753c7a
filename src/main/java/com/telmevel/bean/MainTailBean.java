package com.telmevel.bean;

import java.io.Serializable;

/**
 * Tail-section item; its level codes match MainTopBean and MainHasBean.
 */
public class MainTailBean implements Serializable{
    public String id;// 服务器返回id
    public String imageUrl;// 图片(图标、头像）
    public String title; // 中文名
    public String url; // 页面访问地址（商家、文章）
    public String fid;
    public String link;
    public String type;
    public String level;// 0免邮 1秒杀 2Pop定制 3原创设计 4新鲜直达
    public String cId;// ?(不知如何分类）
}
