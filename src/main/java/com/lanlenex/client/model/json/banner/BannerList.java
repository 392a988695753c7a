/*
 * Response wrapper whose "list" key holds banners, alongside the common fields inherited from
 * ResponseBase.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class BannerList extends ResponseBase {

    public List<Banner> list;

}
