/*
 * Holds one content entry with the integers type and order and the strings content and imageUrl.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainArticleContent {

    public int type;
    public String content;

    public String imageUrl;

    public int order;
}
