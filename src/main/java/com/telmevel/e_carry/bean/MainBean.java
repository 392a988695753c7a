/*
 * Holds one flash-sale entry with image, name, stock, current price, next start time, sale state,
 * rule and play links, plus three display flags.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;

public class MainBean implements Serializable {

    public String id;
    public String imageUrl;
    /**
     * 下一场开始时间
     */
    public String nextSaleTime;
    /**
     * 当前秒杀价
     */
    public String price;
    /**
     * 0:秒杀时间未开始，1:秒杀正在进行中，2：秒杀时间已结束
     */
    public int type = 0;

    public String name;
    public String stock;
    /**
     * 活动介绍
     */
    public String rule_url;
    /**
     * 玩法
     */
    public String play_url;

    /**
     * All three flags start false and are not filled from any field here.
     */
    public boolean isShow = false;
    public boolean isMiaoshaFirst = false;
    public boolean isYouxuanFirst = false;
}
