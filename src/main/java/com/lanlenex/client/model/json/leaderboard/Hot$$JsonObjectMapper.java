/*
 * Maps Hot objects to and from JSON using Jackson's streaming parser and generator. parse expects
 * the parser at or before an opening object, walks each field name, and lets parseField fill the
 * five known keys. It skips any unread nested value, so unknown keys are dropped. serialize writes
 * productId and totalCount every time, skips null strings, and adds braces only when
 * writeStartAndEnd asks for them.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Hot$$JsonObjectMapper extends JsonMapper<Hot> {

  @Override
  public Hot parse(JsonParser jsonParser) throws IOException {
    Hot instance = new Hot();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which parseField then reads as the current
      // token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Hot instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsLong();
    } else if ("productName".equals(fieldName)) {
      instance.productName = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      // A JSON null or an object value here leaves title null, because getValueAsString falls back
      // to the given default.
      instance.title = jsonParser.getValueAsString(null);
    } else if ("totalCount".equals(fieldName)) {
      instance.totalCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Hot object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    // Primitive fields cannot be absent, so an unset productId is still written as 0.
    jsonGenerator.writeNumberField("productId", object.productId);
    if (object.productName != null) {
      jsonGenerator.writeStringField("productName", object.productName);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("totalCount", object.totalCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
