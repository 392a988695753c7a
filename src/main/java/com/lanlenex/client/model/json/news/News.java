/*
 * A news entry adding a start time and body text to the link fields it inherits from MainLinkBase.
 */
package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.main.MainLinkBase;

@JsonObject( fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS )
public class News extends MainLinkBase {

    public String startTime;

    public String content;

}
