/*
 * Notice entry that adds text content and a start time to the link fields inherited from
 * MainLinkBase.
 */
package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.main.MainLinkBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class NewsNotices extends MainLinkBase {

    public String content;
    public String startTime;
}
