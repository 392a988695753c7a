/*
 * Plain data holder for one banner, filled and written by its LoganSquare mapper through its
 * public fields.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject( fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS )
public class Banner {

    public long id;

    public String title;

    public String image;

    public String endTime;

    public String images;

    public String linkType;

    public String linkValue;

}
