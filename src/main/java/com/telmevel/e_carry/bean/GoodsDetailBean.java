/*
 * Holds the full detail of one goods item: prices in plain and local form with their maxima,
 * currency with a double exchange rate, stock, tax rate, images, weight, brand and org, and share
 * data. SKU models appear twice, as a models string and as a typed modelsList used for size
 * selection.
 */
package com.telmevel.e_carry.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBean implements Serializable {


    /**
     * id : 310bc727-5e18-4a3a-98ed-ee7c6bafadfc
     * skuName : 素颜清洁系列，超值，包括洗面奶、爽肤水、洁面仪等
     * price : 400
     * sale : 9
     * stock : 100
     * logisticsCountry : 中国
     * state : 1
     * taxRate : 0.3
     * expressFee : 32
     * models : [{"propertyName":"小洁面仪","depotName":"新加坡仓","price":"1000","stock":"99"},{"propertyName":"中洁面仪","depotName":"新加坡仓","price":"1000","stock":"99"},{"propertyName":"大洁面仪","depotName":"深圳仓","price":"1000","stock":"99"}]
     * shareImg:分享图片
     * shareUrl:分享网址
     */
    public int area;
    public double currencyRate;

    public String currency;
    public String id;
    public String skuName;
    /**
     * 产国
     */
    public String origin;
    public String price;
    public String priceLocal;
    /**
     * 规格
     */
    public String ingredient;

    public int stock;
    public double taxRate;
    public String images;
    public String models;
    public String weight;
    /** 最高价格 */
    public String priceMaxLocal;
    public String priceMax;
    /** skuId */
    public String sku;
    public String brand;
    public String remark;
    public String orgId;
    public String orgName;

    public String shareImg;

    public String shareUrl;
    /** 商品模型列表,用于　商品规格（尺码）　选择 */
    public List<SkuBean> modelsList;

    /**
     * imageList starts empty, while modelsList stays null until assigned, so only modelsList needs
     * a null check.
     */
    public List<String> imageList = new ArrayList<>();

}
