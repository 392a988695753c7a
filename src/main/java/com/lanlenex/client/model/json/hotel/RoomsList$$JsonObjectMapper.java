/*
 * Converts a RoomsList to and from JSON; its only field is the "rooms" array, each element of
 * which goes through the Rooms mapper. parse walks one object, passing each field to parseField
 * and skipping values it leaves unread; serialize writes the array back, inside its own braces
 * when asked.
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

public final class RoomsList$$JsonObjectMapper extends JsonMapper<RoomsList> {

  private static final JsonMapper<Rooms> ROOMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Rooms.class);

  /**
   * {@link JsonMapper#parse(JsonParser)}
   */
  public RoomsList parse(JsonParser jsonParser) throws IOException {
    RoomsList instance = new RoomsList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Non-object input is skipped and gives null.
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
  public void parseField(RoomsList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("rooms".equals(fieldName)) {
      // A null or non-array value makes rooms null; an element that is not an object becomes a
      // null entry in the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Rooms> collection1 = new ArrayList<Rooms>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(ROOMS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.rooms = collection1;
      } else {
        instance.rooms = null;
      }

    }
  }

  /**
   * {@link JsonMapper#serialize(Object, JsonGenerator, boolean)}
   */
  public void serialize(RoomsList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<Rooms> lslocalrooms = object.rooms;
    // A null list leaves out the key; null entries are skipped, so the array written can be
    // shorter than the list.
    if (lslocalrooms != null) {
      jsonGenerator.writeFieldName("rooms");
      jsonGenerator.writeStartArray();

      for (Rooms element1 : lslocalrooms) {
        if (element1 != null) {
          ROOMS__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
