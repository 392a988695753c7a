package com.telmevel.e_carry.bean;

/**
 * Images is a comma separated list.
 */
public class MicroBottomBean {
    /**id : 主键
     * shareImg : 分享时图像地址
     * orgId : sku品牌ID
     * skuName : sku名称
     * price : 价格，精确至分
     * images : 所有图像地址，以逗号分隔
     * stock : 库存
     * area : 地区  0:香港地区, 1:台湾地区, 2:大陆地区；
     * sales : 销量,作废此字段*/
    public String id;
    public String shareImg;
    public String orgId;
    public String skuName;
    public String price;
    public String priceLocal;
    public String images;
    public int stock;
    public String sales;

    public String currency;
}
