/*
 * Reads and writes HotelVender objects with Jackson's streaming API: parse loops over the object's
 * keys and hands each value to parseField, and serialize writes the fields back in alphabetical
 * key order. It differs from the other mappers in this package in its two time fields, which are
 * boxed Longs. A JSON null or absent key leaves them null rather than 0, and serialize then omits
 * them. Every other number is a primitive, read as 0 for null and always written. No state is kept
 * between calls.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HotelVender$$JsonObjectMapper extends JsonMapper<HotelVender> {

  @Override
  public HotelVender parse(JsonParser jsonParser) throws IOException {
    HotelVender instance = new HotelVender();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null; when called from HotelDetail's venders loop that null is
    // stored as a list entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left unread, such as an unknown key with structured
      // content, keeping the loop on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HotelVender instance, String fieldName, JsonParser jsonParser) throws IOException {
    if(("address".equals(fieldName))){
      instance.address=jsonParser.getValueAsString(null);
    } else if(("background".equals(fieldName))){
      instance.background=jsonParser.getValueAsString(null);
    } else if(("city".equals(fieldName))){
      instance.city=jsonParser.getValueAsString(null);
    } else if(("createTime".equals(fieldName))){
      // Only a JSON null token keeps null; a non-numeric string is not null and so becomes Long 0.
      // For example, "createTime": null gives null, while "createTime": "x" gives 0.
      instance.createTime=((jsonParser.getCurrentToken()==JsonToken.VALUE_NULL?null:Long.valueOf(jsonParser.getValueAsLong())));
    } else if(("defaulted".equals(fieldName))){
      instance.defaulted=jsonParser.getValueAsBoolean();
    } else if(("footprint".equals(fieldName))){
      instance.footprint=jsonParser.getValueAsInt();
    } else if(("gLatitude".equals(fieldName))){
      // Like latitude and longitude, a JSON null here reads as 0.0, which cannot be told apart
      // from a real zero coordinate.
      instance.gLatitude=jsonParser.getValueAsDouble();
    } else if(("gLongitude".equals(fieldName))){
      instance.gLongitude=jsonParser.getValueAsDouble();
    } else if(("id".equals(fieldName))){
      instance.id=jsonParser.getValueAsInt();
    } else if(("images".equals(fieldName))){
      // Read as one string; an array or object value yields null and is then skipped by parse.
      instance.images=jsonParser.getValueAsString(null);
    } else if(("latitude".equals(fieldName))){
      instance.latitude=jsonParser.getValueAsDouble();
    } else if(("logo".equals(fieldName))){
      instance.logo=jsonParser.getValueAsString(null);
    } else if(("longitude".equals(fieldName))){
      instance.longitude=jsonParser.getValueAsDouble();
    } else if(("name".equals(fieldName))){
      instance.name=jsonParser.getValueAsString(null);
    } else if(("orgId".equals(fieldName))){
      instance.orgId=jsonParser.getValueAsInt();
    } else if(("phone".equals(fieldName))){
      instance.phone=jsonParser.getValueAsString(null);
    } else if(("shopHours".equals(fieldName))){
      instance.shopHours=jsonParser.getValueAsString(null);
    } else if(("sort".equals(fieldName))){
      instance.sort=jsonParser.getValueAsInt();
    } else if(("state".equals(fieldName))){
      instance.state=jsonParser.getValueAsInt();
    } else if(("tag".equals(fieldName))){
      instance.tag=jsonParser.getValueAsInt();
    } else if(("updateTime".equals(fieldName))){
      // Same null rule as createTime.
      instance.updateTime=((jsonParser.getCurrentToken()==JsonToken.VALUE_NULL?null:Long.valueOf(jsonParser.getValueAsLong())));
    }
  }

  @Override
  public void serialize(HotelVender object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if(object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if(object.background != null) {
      jsonGenerator.writeStringField("background", object.background);
    }
    if(object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    // Null times are left out, so a vender read with a null or missing time is written back
    // without that key; a non-null value is unboxed to a long.
    if(object.createTime != null) {
      jsonGenerator.writeNumberField("createTime", object.createTime);
    }
    // Primitives are always written, so defaulted appears as false and the coordinates as 0.0 even
    // when the input lacked them.
    jsonGenerator.writeBooleanField("defaulted", object.defaulted);
    jsonGenerator.writeNumberField("footprint", object.footprint);
    jsonGenerator.writeNumberField("gLatitude", object.gLatitude);
    jsonGenerator.writeNumberField("gLongitude", object.gLongitude);
    jsonGenerator.writeNumberField("id", object.id);
    if(object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }
    jsonGenerator.writeNumberField("latitude", object.latitude);
    if(object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    jsonGenerator.writeNumberField("longitude", object.longitude);
    if(object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("orgId", object.orgId);
    if(object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    if(object.shopHours != null) {
      jsonGenerator.writeStringField("shopHours", object.shopHours);
    }
    jsonGenerator.writeNumberField("sort", object.sort);
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("tag", object.tag);
    // Omitted when null, matching createTime.
    if(object.updateTime != null) {
      jsonGenerator.writeNumberField("updateTime", object.updateTime);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
