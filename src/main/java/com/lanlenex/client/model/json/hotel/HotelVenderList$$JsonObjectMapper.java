/*
 * Converts a HotelVenderList to and from JSON; its only content is the "hotelVenders" array, each
 * element of which is read and written by the HotelVender mapper. parse walks the object's fields,
 * passes each value to parseField, and then skips whatever that value left unread; serialize
 * writes the list back, inside its own braces when asked.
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

public final class HotelVenderList$$JsonObjectMapper extends JsonMapper<HotelVenderList> {

  private static final JsonMapper<HotelVender> HOTELVENDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(HotelVender.class);

  /**
   * {@link JsonMapper#parse(JsonParser)}
   */
  public HotelVenderList parse(JsonParser jsonParser) throws IOException {
    HotelVenderList instance = new HotelVenderList();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // token before the test below.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Any input that is not an object, such as an array or a bare string, is skipped whole and
    // gives null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * {@link JsonMapper#parseField(Object, String, JsonParser)} 
   */
  public void parseField(HotelVenderList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hotelVenders".equals(fieldName)) {
      // A JSON null, or any other non-array value, leaves the list null; an element that is not an
      // object is added as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<HotelVender> collection1 = new ArrayList<HotelVender>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(HOTELVENDER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.hotelVenders = collection1;
      } else {
        instance.hotelVenders = null;
      }

    }
  }

  /**
   * {@link JsonMapper#serialize(Object, JsonGenerator, boolean)}
   */
  public void serialize(HotelVenderList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<HotelVender> lslocalhotelVenders = object.hotelVenders;
    // A null list leaves out the key entirely, and null elements are dropped, so a list [a, null,
    // b] is written as a two-element array.
    if (lslocalhotelVenders != null) {
      jsonGenerator.writeFieldName("hotelVenders");
      jsonGenerator.writeStartArray();

      for (HotelVender element1 : lslocalhotelVenders) {
        if (element1 != null) {
          HOTELVENDER__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
