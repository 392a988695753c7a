/*
 * Reads and writes Money's three integer fields as JSON. parse feeds each field name and its value
 * to parseField, and serialize always writes all three fields.
 */
package com.lanlenex.client.model.json.member;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Money$$JsonObjectMapper extends JsonMapper<Money> {

  @Override
  public Money parse(JsonParser jsonParser) throws IOException {
    Money instance = new Money();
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
  public void parseField(Money instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("has".equals(fieldName)) {
      // getValueAsInt converts what it can, including numeric text, and falls back to 0 for values
      // it cannot convert, such as a JSON null.
      instance.has = jsonParser.getValueAsInt();
    } else if ("max".equals(fieldName)) {
      instance.max = jsonParser.getValueAsInt();
    } else if ("use".equals(fieldName)) {
      instance.use = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Money object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive ints have no null, so each field is always present in the output and is written as
    // 0 when it was absent from the input.
    jsonGenerator.writeNumberField("has", object.has);
    jsonGenerator.writeNumberField("max", object.max);
    jsonGenerator.writeNumberField("use", object.use);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
