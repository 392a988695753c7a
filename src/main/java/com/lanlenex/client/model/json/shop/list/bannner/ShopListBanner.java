package com.lanlenex.client.model.json.shop.list.bannner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.main.MainLinkBase;

/**
 * A shop list banner; all its fields are MainLinkBase's.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ShopListBanner extends MainLinkBase {
}
