/*
 * Reads and writes a single Area as a flat JSON object, with no parent mapper. parse walks the
 * object's fields and parseField stores each known name into the matching field. serialize writes
 * them back, leaving out null strings but always writing id, level and parentId.
 */
package com.lanlenex.client.model.json.area;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Area$$JsonObjectMapper extends JsonMapper<Area> {

  @Override
  public Area parse(JsonParser jsonParser) throws IOException {
    Area instance = new Area();
    // With no current token the parser has not started, so it is advanced once; a fresh parser
    // over {"id":3} moves onto START_OBJECT here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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

  @Override
  public void parseField(Area instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or an object or array value, and the
      // text of a number, so "zip":100 becomes "100".
      instance.country = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // Numeric reads fall back to 0 when the value can't be converted, so a JSON null id stays 0,
      // the same as a missing field.
      instance.id = jsonParser.getValueAsLong();
    } else if ("level".equals(fieldName)) {
      instance.level = jsonParser.getValueAsInt();
    } else if ("parentId".equals(fieldName)) {
      instance.parentId = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("zip".equals(fieldName)) {
      instance.zip = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Area object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("level", object.level);
    jsonGenerator.writeNumberField("parentId", object.parentId);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.zip != null) {
      jsonGenerator.writeStringField("zip", object.zip);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
