/*
 * Reads and writes ShopArea as a flat JSON object of "name" and "isSelect"; unknown field names
 * are ignored on read.
 */
package com.lanlenex.client.model.json.area;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopArea$$JsonObjectMapper extends JsonMapper<ShopArea> {

  @Override
  public ShopArea parse(JsonParser jsonParser) throws IOException {
    ShopArea instance = new ShopArea();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and lets parseField store it; the loop
    // ends at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShopArea instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isSelect".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true and for a nonzero integer, and false for null or a
      // missing field, so "isSelect":1 reads as true.
      instance.isSelect = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ShopArea object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // isSelect is always written, even when false, while a null name is left out.
    jsonGenerator.writeBooleanField("isSelect", object.isSelect);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
