package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.main.MainLinkBase;

/**
 * A banner; groupId above 0 is the lowest member grade it is open to.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainBanner extends MainLinkBase {
    public String content;
    public String imageBack;
    public int groupId;
}
