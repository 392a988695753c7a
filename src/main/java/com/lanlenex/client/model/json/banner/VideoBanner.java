/*
 * Response shape for a video banner request: the ResponseBase fields plus one nested data object,
 * read and written by its LoganSquare mapper.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy =
        JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VideoBanner extends ResponseBase{

    //see more VideoBannerData Description.
    public VideoBannerData data;

}
