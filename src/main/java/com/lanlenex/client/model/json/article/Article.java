package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * An article opened in the web view; imageLevel 0 marks a main-image article.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Article implements Serializable {
    public long id;
    public String title;
    public String image;
    public int imageLevel;
    public String linkUrl;
    public String shareUrl;
}
