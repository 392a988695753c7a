package com.telmevel.bean;

import java.io.Serializable;

/**
 * General home-page item shared by shops, articles and users; level uses the same 0 to 4 codes as
 * MainBean.type, but held as a String.
 */
public class MainHasBean implements Serializable {
    public String id;// 服务器返回id
    public String logo;// 图片(图标、头像）
    public String imageUrl;// 图片(图标、头像）
    public String title; // 中文名
    public String content; //详细信息
    public String url; // 页面访问地址（商家、文章）
    public String fid;
    public String count;
    public String userId;
    public String userPic;
    public String userName;
    public String requestTime;
    public String intervalTime;
    public String link;
    public String type;
    public String level;// 0免邮 1秒杀 2Pop定制 3原创设计 4新鲜直达
    public String cId;// ?(不知如何分类）
}
