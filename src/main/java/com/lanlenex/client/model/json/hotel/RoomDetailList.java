/*
 * Room-detail payload: a collect flag, a bulletin list, and five values kept untyped as Object.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class RoomDetailList {

    public boolean collect;

    public Object hotelOrgEvaluation;

    public Object hotelOrderDetailEvaluation;

    public Object room;

    public Object hotelOrg;

    public Object hotelVender;

    public List<HotelBulletin> hotelBulletin;


}
