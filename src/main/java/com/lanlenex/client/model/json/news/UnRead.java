package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UnRead extends ResponseBase {
    public int data;

}
