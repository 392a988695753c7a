/*
 * Holds one shop as read from and written to JSON by its LoganSquare mapper, which picks up every
 * non-private field.
 */
package com.lanlenex.client.model.json.shop;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.product.ShopProduct;
import com.lanlenex.client.model.json.shop.list.ShopCouponeTicket;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Shop implements Serializable {

    // PUBLIC

    public Long groupId;
    /**
     * Boxed, like groupId, so a missing or null JSON value stays null and is left out on output,
     * while the primitive fields default to 0 and are always written.
     */
    public Double distance;

    public ShopProduct product;
    public List<ShopProduct> products;

    public String address;
    public String tag;
    public String logo;
    public String shopImage;
    public int isCollect;
    public String orgName;
    public String venderName;
    public String info;
    public String phone;

    public long venderId;
    public long orgId;

    public ShopCouponeTicket shopCouponeTicket;
}
