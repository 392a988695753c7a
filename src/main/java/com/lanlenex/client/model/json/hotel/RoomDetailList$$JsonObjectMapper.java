/*
 * Converts a RoomDetailList to and from JSON. It handles one boolean flag, a typed "hotelBulletin"
 * array read element by element through the HotelBulletin mapper, and five untyped values that all
 * go through the mapper LoganSquare supplies for Object. parse walks the fields of one object and
 * calls parseField for each one, skipping unknown or unread values. serialize writes the fields
 * back in a fixed order and can leave out the surrounding braces.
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

public final class RoomDetailList$$JsonObjectMapper extends JsonMapper<RoomDetailList> {

  private static final JsonMapper<HotelBulletin> HOTELBULLETIN__JSONOBJECTMAPPER = LoganSquare.mapperFor(HotelBulletin.class);
  /**
   * One shared mapper handles all five fields declared as Object, both when reading and when
   * writing them.
   */
  private static final JsonMapper<Object> OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * {@link JsonMapper#parse(JsonParser)}
   */
  public RoomDetailList parse(JsonParser jsonParser) throws IOException {
    RoomDetailList instance = new RoomDetailList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Non-object input is skipped and returns null, so callers must expect null in place of an
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // After parseField, the parser sits on the last token of a value it consumed, or on the
      // opening token of a value it ignored; skipChildren moves past an ignored object or array
      // and does nothing in the other cases.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * {@link JsonMapper#parseField(Object, String, JsonParser)} 
   */
  public void parseField(RoomDetailList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("collect".equals(fieldName)) {
      // Uses Jackson's lenient conversion, so a non-boolean token does not throw; when the key is
      // absent the field keeps its default, false.
      instance.collect = jsonParser.getValueAsBoolean();
    } else if ("hotelBulletin".equals(fieldName)) {
      // A null or non-array value sets the list to null rather than empty; an array element that
      // is not an object is stored as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HotelBulletin> collection1 = new ArrayList<HotelBulletin>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(HOTELBULLETIN__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.hotelBulletin = collection1;
      } else {
        instance.hotelBulletin = null;
      }

    } else if ("hotelOrderDetailEvaluation".equals(fieldName)) {
      instance.hotelOrderDetailEvaluation = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("hotelOrg".equals(fieldName)) {
      instance.hotelOrg = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("hotelOrgEvaluation".equals(fieldName)) {
      instance.hotelOrgEvaluation = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("hotelVender".equals(fieldName)) {
      instance.hotelVender = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("room".equals(fieldName)) {
      instance.room = OBJECT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * {@link JsonMapper#serialize(Object, JsonGenerator, boolean)}
   */
  public void serialize(RoomDetailList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // The flag is always written, even if the JSON it came from never had the key, so reading and
    // then writing can add "collect": false.
    jsonGenerator.writeBooleanField("collect", object.collect);

    List<HotelBulletin> lslocalhotelBulletin = object.hotelBulletin;
    if (lslocalhotelBulletin != null) {
      jsonGenerator.writeFieldName("hotelBulletin");
      jsonGenerator.writeStartArray();

      for (HotelBulletin element1 : lslocalhotelBulletin) {
        if (element1 != null) {
          HOTELBULLETIN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Each untyped field is written only when it is non-null, so a null value vanishes from the
    // output instead of appearing as a JSON null.
    if (object.hotelOrderDetailEvaluation != null) {
      jsonGenerator.writeFieldName("hotelOrderDetailEvaluation");
      OBJECT__JSONOBJECTMAPPER.serialize(object.hotelOrderDetailEvaluation, jsonGenerator, true);
    }

    if (object.hotelOrg != null) {
      jsonGenerator.writeFieldName("hotelOrg");
      OBJECT__JSONOBJECTMAPPER.serialize(object.hotelOrg, jsonGenerator, true);
    }

    if (object.hotelOrgEvaluation != null) {
      jsonGenerator.writeFieldName("hotelOrgEvaluation");
      OBJECT__JSONOBJECTMAPPER.serialize(object.hotelOrgEvaluation, jsonGenerator, true);
    }

    if (object.hotelVender != null) {
      jsonGenerator.writeFieldName("hotelVender");
      OBJECT__JSONOBJECTMAPPER.serialize(object.hotelVender, jsonGenerator, true);
    }

    if (object.room != null) {
      jsonGenerator.writeFieldName("room");
      OBJECT__JSONOBJECTMAPPER.serialize(object.room, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
