/*
 * Reads and writes ShipArea objects as JSON through the Jackson streaming parser and generator, as
 * a LoganSquare mapper. parse steps through the keys of one object and hands each value to
 * parseField. parseField fills name and builds the next array by recursing through the mapper for
 * ShipArea. serialize writes the same two keys and nests children the same way, so the area tree
 * can be of any depth.
 */
package com.lanlenex.client.model.json.area;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShipArea$$JsonObjectMapper extends JsonMapper<ShipArea> {

/**
 * Looked up once and reused for every nested child area on both reading and writing.
 */
private static final JsonMapper<ShipArea> shipAreaMapper = LoganSquare.mapperFor(ShipArea.class);

  @Override
  public ShipArea parse(JsonParser jsonParser) throws IOException {
    ShipArea object = new ShipArea();
    // A parser that has not yet been advanced has no current token, so it is moved onto the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object is skipped over whole and yields null instead of an area.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips any object or array that parseField did not read, such as the value of an unknown
      // key, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ShipArea object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      object.name = jsonParser.getValueAsString(null);
    }
    else if ("next".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ShipArea> collection1 = new ArrayList<ShipArea>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShipArea object1 = shipAreaMapper.parse(jsonParser);
          collection1.add(object1);
        }
        object.next = collection1;
      }
      else {
        object.next = null;
      }
    }
  }

  @Override
  public void serialize(ShipArea object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    List<ShipArea> collection1 = object.next;
    if (collection1 != null) {
      jsonGenerator.writeFieldName("next");
      jsonGenerator.writeStartArray();
      for (ShipArea area1 : collection1) {
        // Null children are dropped, so a list holding [area, null] is written as a one-element
        // array.
        if (area1 != null) {
            shipAreaMapper.serialize(area1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
