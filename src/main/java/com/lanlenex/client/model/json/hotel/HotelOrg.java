/*
 * Holds an organisation's numeric id and name for JSON mapping.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotelOrg{

  public int id;

  public String name;


}
