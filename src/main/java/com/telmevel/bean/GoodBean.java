/*
 * Describes one goods item: id, shopId and partnerId, name, pic and picStr, stock, selling point,
 * price and priceRMB, introduction and isMainland, all strings.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class GoodBean implements Serializable{
    public String id;
    public String shopId;
    public String partnerId;
    public String name;
    public String pic;
    public String picStr;
    public String stock; //库存
    public String sellingPoint;
    public String price;
    public String priceRMB;
    public String introduction;
    public String isMainland;

}
