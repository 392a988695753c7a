package com.lanlenex.client.model.json.product;

import java.io.Serializable;

/**
 * Serializable, so it can be put into Intent extras. area is an Integer so it can hold null,
 * unlike the primitive fields.
 */
public class SearchProduct implements Serializable {

    /**
     * area : null
     * brand : null
     * collect : 0
     * currency : null
     * currencyRate : 1.0
     * description : null
     * discountPrice : 6800
     * id : 243
     * ingredient : null
     * models : null
     * multiples : 1.0
     * orgId : 0
     * price : 0.0
     * productPrice : 34000
     * sku : null
     * skuId : 0
     * skuName : null
     * stock : 0
     * title : Nutre Set
     */

    public Integer area;
    public String brand;
    public int collect;
    public String currency;
    public double currencyRate;
    public String description;
    /**
     * In the sample, discountPrice 6800 and productPrice 34000 are whole numbers, while price is a
     * double.
     */
    public int discountPrice;
    public long id;
    public String ingredient;
    public String models;
    public double multiples;
    public long orgId;
    public double price;
    public int productPrice;
    public String sku;
    public long skuId;
    public String skuName;
    public int stock;
    public String title;
    public String imageUrl;
    public String images;
    public String imagUrl;

}
