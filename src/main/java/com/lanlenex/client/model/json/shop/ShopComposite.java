/*
 * Holds one shop-listing response read from JSON: the list definition, shops both as a flat list
 * and grouped by key, and the accompanying buttons, banners and tags.
 */
package com.lanlenex.client.model.json.shop;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.shop.list.ShopListDef;
import com.lanlenex.client.model.json.shop.list.bannner.ShopListBanner;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.model.json.shop.list.tag.ShopTag;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopComposite implements Serializable {

    // PUBLIC
    public ShopListDef list;
    public List<Shop> shops;
    public List<ShopButton> buttons;
    public List<ShopListBanner> banners;
    public ShopButton nearestButton;

    public List<ShopTag> tags;

    /**
     * Each key maps to a list of shops or to null, and both forms survive a JSON round trip.
     */
    public Map<String, List<Shop>> groupMap;

}
