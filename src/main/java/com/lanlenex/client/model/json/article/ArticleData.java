package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

/**
 * Response wrapper carrying Article under "data"; the envelope fields come from
 * ResponseBase.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ArticleData extends ResponseBase {
    public Article data;
}
