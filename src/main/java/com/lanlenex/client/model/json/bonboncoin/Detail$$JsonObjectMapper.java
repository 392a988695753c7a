/*
 * Maps one coin detail record to and from a flat JSON object of five members. parse loops over the
 * members, and parseField stores the five known keys by name and ignores the rest. serialize
 * writes each string only when it is set but always writes reward.
 */
package com.lanlenex.client.model.json.bonboncoin;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Detail$$JsonObjectMapper extends JsonMapper<Detail> {
  public Detail parse(JsonParser jsonParser) throws IOException {
    Detail instance = new Detail();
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

  public void parseField(Detail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array, and turns a number or
      // boolean into its text.
      instance.code = jsonParser.getValueAsString(null);
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("reward".equals(fieldName)) {
      // A value that cannot become an int, such as null or "abc", yields 0 here, so a missing
      // reward and a zero reward look the same.
      instance.reward = jsonParser.getValueAsInt();
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
    else if ("updateDate".equals(fieldName)) {
      instance.updateDate = jsonParser.getValueAsString(null);
    }
  }

  public void serialize(Detail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // reward is a primitive, so it is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("reward", object.reward);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.updateDate != null) {
      jsonGenerator.writeStringField("updateDate", object.updateDate);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
