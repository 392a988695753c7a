/*
 * Holds one article and a list of content entries, bound to the keys article and contents.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainArticleComposite {

    public MainArticle article;
    public List<MainArticleContent> contents;

}
