package com.lanlenex.client.model.json.address;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A consignee with phone and address; Address adds the split address fields.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Contact implements Serializable {
    public long id;
    public String consignee;
    public String phone;
    public String idCard;
    public String zip;
    public String country;
    public String address;
}
