package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * Stock is kept as text, as the sample shows.
 */
public class GoodsModelsBean implements Serializable {

    /**
     * propertyName : 小洁面仪
     * depotName : 新加坡仓
     * price : 1000
     * stock : 99
     */
    public String price;
    public String propertyName;
    public String stock;

}
