/*
 * Response wrapper whose "data" field holds one SearchComposite, plus the ResponseBase fields.
 */
package com.lanlenex.client.model.json.search;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SearchCompositeData extends ResponseBase {
    public SearchComposite data;

}
