/*
 * Payload of a video banner response: an untyped banners value and a typed list of videos, both
 * left null when absent.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.video.VideoData;

import java.util.List;

@JsonObject(fieldDetectionPolicy =
        JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VideoBannerData {


    /**
     * Declared as Object, so it holds whatever the JSON value was, with no fixed type.
     */
    public Object banners;

    /**
     * 要變成slide的影片清單。
     */
    public List<VideoData> videos;


}
