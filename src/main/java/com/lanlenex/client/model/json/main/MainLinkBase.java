package com.lanlenex.client.model.json.main;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.coupon.Coupon;

import java.io.Serializable;
import java.util.List;

/**
 * A tappable link (banner, button, notice); linkType selects the screen and linkValue its
 * argument.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainLinkBase implements Serializable {
    public long id;
    public String title;
    public String imageUrl;
    public int linkType;
    public String linkValue;
    public List<Coupon> couponeDetail;
}
