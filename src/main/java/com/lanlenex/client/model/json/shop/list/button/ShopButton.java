package com.lanlenex.client.model.json.shop.list.button;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A shop-type button; tagId and tagTitle name the ShopTag it belongs to, isClick marks the
 * selected one.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopButton implements Serializable {
    public long id;
    public String title;
    public String imageUrl;
    public long tagId;
    public String tagTitle;
    public boolean isClick;
}
