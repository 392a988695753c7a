/*
 * Holds one list of articles under main and two single articles under left and right.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ArticleComposite implements Serializable {

    public List<Article> main;
    public Article left;
    public Article right;

}
