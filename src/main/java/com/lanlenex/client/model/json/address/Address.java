/*
 * Extends Contact with district, city, province and street. Its mapper reads these four and defers
 * every other key to Contact's mapper.
 */
package com.lanlenex.client.model.json.address;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Address extends Contact {
    public String district;
    public String city;
    public String province;
    public String street;
}
