package com.telmevel.bean;

import java.io.Serializable;

/**
 * Home-page entry; the meaning of type is listed inline, from 0 for free shipping to 4 for fresh
 * direct.
 */
public class MainBean implements Serializable {
    public int type;// 0免邮 1秒杀 2Pop定制 3原创设计 4新鲜直达
    public String id;// 分类id
    public String name; // 中文名
    public String price; //价钱
    public String imageUrl;
    public String stock; //剩余数量
    public boolean isShow;
    /**
     * isYouxuanFirst is set true for the free-shipping entry; it and the other boolean flags
     * default to false.
     */
    public boolean isYouxuanFirst;//免邮为true
    public boolean isMiaoshaFirst;
    public String play_url; //活动商品地址
    public String rule_url; //活动规则地址

    // 免邮 0免邮
    // 秒杀 -1 一秒钟前抢空
    //pop定制：定制百货
    // 创意设计：创意设计
    //新鲜直达：台湾直邮 香港直邮
    //台湾精品：手工甜点
    public String nextSaleTime;// 返回下次秒杀时间
}
