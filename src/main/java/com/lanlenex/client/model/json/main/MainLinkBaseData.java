/*
 * A response type that adds a list of MainLinkBase entries, under the JSON key data, to the fields
 * inherited from ResponseBase.
 */
package com.lanlenex.client.model.json.main;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainLinkBaseData extends ResponseBase {
    public List<MainLinkBase> data;
}
