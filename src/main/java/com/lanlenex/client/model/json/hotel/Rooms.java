/*
 * A room record as carried in JSON; Serializable, so it can also pass through Java serialization.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Rooms implements Serializable {

    public String description;

    public int id;

    public Object hotelVender;

    public int orgId;

    /**
     * Boxed so that "no price" (null) stays distinct from a price of zero, unlike offerPrice,
     * which defaults to 0.0.
     */
    public Double price;

    public String roomName;

    public String bedType;

    public int breakfast;

    public int browseCount;

    public String currency;

    public int evalBrowseCount;

    public double offerPrice;

    public String roomType;

    public int sales;

    public String sku;

    public int stock;


}
