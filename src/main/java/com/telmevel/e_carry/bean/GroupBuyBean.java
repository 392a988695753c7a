/*
 * Holds one group-buy or flash-sale offer with its prices, pictures, limits, status, shop id and
 * start and end times, plus two TextView references for its countdowns.
 */
package com.telmevel.e_carry.bean;

import android.widget.TextView;

import java.io.Serializable;

public class GroupBuyBean extends BaseBean implements Serializable {
    public String id;
    public String title;
    public String name;
    public String[] picTuan;
    public String price;
    public int type;//0 团购  1 秒杀
    //分享会用到
    public String priceOri;
    public int drawble;
    public String tuanLimit;
    public String timeStr;
    public String priceCNY;

    public int status;
    public String shopId;
    public long timeStart;
    public long timeEnd;
    /**团购进行时*/
    public TextView countDownText;
    /**团购进行时*/
    public TextView countDownStartText;
    public String stock;
}
