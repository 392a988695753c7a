package com.telmevel.bean;

import android.widget.TextView;

import java.io.Serializable;

/**
 * Group-buy item. It holds two TextView references, so a serialized copy fails unless both fields
 * are null.
 */
public class GroupBuyBean extends BaseBean implements Serializable{

    public String stock; //库存
    public String id; //id
    public String shopId; //商家id
    public String priceOri; //原价
    public String price; //团购价格
    public String priceCNY;//人民币
    /**
     * timeStart and timeEnd are longs, unlike the other time fields in these beans, which are
     * Strings.
     */
    public long timeStart;//团购开始时间
    public long timeEnd; //团购结束时间
    public String name; //sku名字
    public String title; //标题
    public String[] picTuan; //多张图片
    public String tuanLimit;//限购
    public String timeStr;
    /**
     * type and status follow separate code schemes; check the comments on each before comparing.
     */
    public int type; // 0 取消团购 1团购进行中 2团购结束（活动结束时间截止） 3活动结束（卖完）
    public int status; // 0 刚加入的团购活动，未开始，1 还没开始，2 开始了
    public int drawble;//头条
    public TextView countDownText;
    public TextView countDownStartText;
}
