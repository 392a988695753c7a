/*
 * Holds bulletin text; the non-private content field maps to the JSON key "content".
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotelBulletin {
  public String content;
}
