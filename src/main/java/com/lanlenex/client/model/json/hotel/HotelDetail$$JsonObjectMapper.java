/*
 * Converts between JSON objects and HotelDetail instances in both directions, using Jackson's
 * streaming parser and generator. parse walks the object's keys and hands each value to
 * parseField, which fills the matching field and passes nested values to the mappers held in the
 * static fields. serialize writes the fields back in the same alphabetical key order that
 * parseField tests them. Those mappers are looked up once when the class loads and shared by every
 * call, so no state is kept between calls beyond the parser or generator passed in.
 */
package com.lanlenex.client.model.json.hotel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HotelDetail$$JsonObjectMapper extends JsonMapper<HotelDetail> {
  /**
   * Used for imageMap, whose declared type is Object, so its value is handled by the mapper
   * registered for Object rather than by a typed one.
   */
  private static final JsonMapper<Object> objectMapper;
  private static final JsonMapper<HotelBulletin> bulletinMapper;
  private static final JsonMapper<HotelEvaluation> evaluationMapper;
  private static final JsonMapper<Rooms> roomsMapper;
  private static final JsonMapper<HotelVender> venderMapper;

  static{
    // Runs once at class initialisation; if a lookup throws here, the class fails to initialise
    // and every later use of this mapper fails too.
    objectMapper = LoganSquare.mapperFor(Object.class);
    bulletinMapper = LoganSquare.mapperFor(HotelBulletin.class);
    evaluationMapper = LoganSquare.mapperFor(HotelEvaluation.class);
    roomsMapper = LoganSquare.mapperFor(Rooms.class);
    venderMapper = LoganSquare.mapperFor(HotelVender.class);
  }

  @Override
  public HotelDetail parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, so it is simply dropped when the input is not an object.
    HotelDetail instance = new HotelDetail();
    // A fresh parser has no current token yet and must be advanced; when called from a list loop
    // the parser already sits on the element's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as JSON null, a string or an array, yields null; skipChildren
    // consumes a whole array or object so the caller's stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, reads the key, then steps onto its value before
    // dispatching.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, such as an unknown key or a
      // list key whose value was an object, so the next nextToken lands on the following key; for
      // scalars and for lists already read to END_ARRAY it does nothing.
      jsonParser.skipChildren();
    }
    // Keys absent from the input leave fields at Java defaults: 0, false, 0.0 or null.
    return instance;
  }

  /**
   * Expects the parser on the value token; keys are matched exactly and case-sensitively, and
   * unknown keys are ignored.
   */
  @Override
  public void parseField(HotelDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if(("address".equals(fieldName))){
      // A JSON null, object or array yields the null default; numbers and booleans come back as
      // their text.
      instance.address=jsonParser.getValueAsString(null);
    } else if(("background".equals(fieldName))){
      instance.background=jsonParser.getValueAsString(null);
    } else if(("bulletins".equals(fieldName))){
      // Only an array builds a list; any other value, including JSON null, sets the field to null.
      JsonToken fieldToken = jsonParser.getCurrentToken();
      if(fieldToken == JsonToken.START_ARRAY) {
        ArrayList<HotelBulletin> collection1 = new ArrayList<HotelBulletin>();
        // Each nextToken moves onto an element's first token and the element mapper reads it to
        // its END_OBJECT; the loop stops on END_ARRAY. An empty array gives an empty list, and a
        // non-object element such as null is added as a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(bulletinMapper.parse(jsonParser));
        }
        instance.bulletins=collection1;
      } else {
        instance.bulletins=null;
      }
    } else if(("city".equals(fieldName))){
      instance.city=jsonParser.getValueAsString(null);
    } else if(("createTime".equals(fieldName))){
      // JSON null or non-numeric text reads as 0, so a null time cannot be told apart from 0.
      instance.createTime=jsonParser.getValueAsLong();
    } else if(("defaulted".equals(fieldName))){
      instance.defaulted=jsonParser.getValueAsBoolean();
    } else if(("feature".equals(fieldName))){
      instance.feature=jsonParser.getValueAsString(null);
    } else if(("footprint".equals(fieldName))){
      instance.footprint=jsonParser.getValueAsInt();
    } else if(("id".equals(fieldName))){
      instance.id=jsonParser.getValueAsInt();
    } else if(("imageMap".equals(fieldName))){
      // Any JSON shape is accepted here; its handling is left to the Object mapper.
      instance.imageMap=objectMapper.parse(jsonParser);
    } else if(("info".equals(fieldName))){
      instance.info=jsonParser.getValueAsString(null);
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
    } else if(("promo".equals(fieldName))){
      instance.promo=jsonParser.getValueAsString(null);
    } else if(("replies".equals(fieldName))){
      JsonToken fieldToken1 = jsonParser.getCurrentToken();
      if(fieldToken1 == JsonToken.START_ARRAY) {
        ArrayList<HotelEvaluation> collection2 = new ArrayList<HotelEvaluation>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements follow HotelEvaluation's own key rules.
          collection2.add(evaluationMapper.parse(jsonParser));
        }
        instance.replies=collection2;
      } else {
        instance.replies=null;
      }
    } else if(("rooms".equals(fieldName))){
      JsonToken fieldToken2 = jsonParser.getCurrentToken();
      if(fieldToken2 == JsonToken.START_ARRAY) {
        ArrayList<Rooms> collection3 = new ArrayList<Rooms>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(roomsMapper.parse(jsonParser));
        }
        instance.rooms=collection3;
      } else {
        instance.rooms=null;
      }
    } else if(("shopHours".equals(fieldName))){
      instance.shopHours=jsonParser.getValueAsString(null);
    } else if(("sort".equals(fieldName))){
      instance.sort=jsonParser.getValueAsInt();
    } else if(("state".equals(fieldName))){
      instance.state=jsonParser.getValueAsInt();
    } else if(("tag".equals(fieldName))){
      instance.tag=jsonParser.getValueAsInt();
    } else if(("updateTime".equals(fieldName))){
      instance.updateTime=jsonParser.getValueAsLong();
    } else if(("venders".equals(fieldName))){
      JsonToken fieldToken3 = jsonParser.getCurrentToken();
      if(fieldToken3 == JsonToken.START_ARRAY) {
        ArrayList<HotelVender> collection4 = new ArrayList<HotelVender>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements go through the HotelVender mapper, which keeps null time fields apart from 0.
          collection4.add(venderMapper.parse(jsonParser));
        }
        instance.venders=collection4;
      } else {
        instance.venders=null;
      }
    }
  }

  /**
   * object must not be null, since its fields are read without a check. With writeStartAndEnd
   * false only the key/value pairs are written, so a caller can place them inside its own open
   * object; nested elements are always written as whole objects.
   */
  @Override
  public void serialize(HotelDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null; reading them back gives null
    // anyway.
    if(object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if(object.background != null) {
      jsonGenerator.writeStringField("background", object.background);
    }
    List<HotelBulletin> collection = object.bulletins;
    // A null list is left out, while an empty list is written as [].
    if(collection != null) {
      jsonGenerator.writeFieldName("bulletins");
      jsonGenerator.writeStartArray();
      for(HotelBulletin elementValueLoganSquare : collection) {
        // Null entries are skipped, so a list parsed from [{...}, null] is written back with one
        // element.
        if(elementValueLoganSquare != null) {
          bulletinMapper.serialize(elementValueLoganSquare,jsonGenerator,true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if(object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    // Primitives are always written, so a key missing from the input reappears as an explicit 0 or
    // false.
    jsonGenerator.writeNumberField("createTime", object.createTime);
    jsonGenerator.writeBooleanField("defaulted", object.defaulted);
    if(object.feature != null) {
      jsonGenerator.writeStringField("feature", object.feature);
    }
    jsonGenerator.writeNumberField("footprint", object.footprint);
    jsonGenerator.writeNumberField("id", object.id);
    if(object.imageMap != null) {
      jsonGenerator.writeFieldName("imageMap");
      objectMapper.serialize(object.imageMap,jsonGenerator,true);
    }
    if(object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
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
    if(object.promo != null) {
      jsonGenerator.writeStringField("promo", object.promo);
    }
    List<HotelEvaluation> collection1 = object.replies;
    if(collection1 != null) {
      jsonGenerator.writeFieldName("replies");
      jsonGenerator.writeStartArray();
      for(HotelEvaluation elementValueLoganSquare1 : collection1) {
        if(elementValueLoganSquare1 != null) {
          evaluationMapper.serialize(elementValueLoganSquare1,jsonGenerator,true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Rooms> collection2 = object.rooms;
    if(collection2 != null) {
      jsonGenerator.writeFieldName("rooms");
      jsonGenerator.writeStartArray();
      for(Rooms elementValueLoganSquare2 : collection2) {
        if(elementValueLoganSquare2 != null) {
          roomsMapper.serialize(elementValueLoganSquare2,jsonGenerator,true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if(object.shopHours != null) {
      jsonGenerator.writeStringField("shopHours", object.shopHours);
    }
    jsonGenerator.writeNumberField("sort", object.sort);
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("tag", object.tag);
    jsonGenerator.writeNumberField("updateTime", object.updateTime);
    List<HotelVender> collection3 = object.venders;
    if(collection3 != null) {
      jsonGenerator.writeFieldName("venders");
      jsonGenerator.writeStartArray();
      for(HotelVender elementValueLoganSquare3 : collection3) {
        if(elementValueLoganSquare3 != null) {
          venderMapper.serialize(elementValueLoganSquare3,jsonGenerator,true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
