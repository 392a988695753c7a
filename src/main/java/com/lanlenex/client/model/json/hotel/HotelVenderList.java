/*
 * A plain holder for the list of HotelVender entries that its mapper reads and writes.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HotelVenderList {

    public List<HotelVender> hotelVenders;

}
