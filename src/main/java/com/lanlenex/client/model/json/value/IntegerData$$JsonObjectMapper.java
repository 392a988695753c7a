/*
 * Converts IntegerData to and from JSON through LoganSquare's streaming mapper over a Jackson
 * parser and generator. parse walks the object's fields and passes each one to parseField.
 * parseField fills "data" itself and hands every other name to the ResponseBase mapper. serialize
 * writes "data" and then lets the same parent mapper add its fields inside the one object.
 */
package com.lanlenex.client.model.json.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class IntegerData$$JsonObjectMapper extends JsonMapper<IntegerData> {
  /**
   * Looked up once when the class loads and shared by every call. It reads and writes the envelope
   * fields that IntegerData inherits from ResponseBase.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  @Override
  public IntegerData parse(JsonParser jsonParser) throws IOException {
    IntegerData instance = new IntegerData();
    // A fresh parser has no current token yet, so it is advanced once. A parser already placed on
    // the object's opening brace, as a calling mapper leaves it, is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null or an array, is stepped over whole so the
    // caller's parser stays in step, and no instance is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array value unread, skipChildren steps past it, so the
      // next nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(IntegerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // A JSON null keeps data null. getValueAsInt also reads numeric text, so "12" becomes 12; a
      // value it cannot read as a number gives 0.
      instance.data = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(IntegerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeNumberField("data", object.data);
    }
    // false tells the parent to add its fields into the object already open here rather than open
    // its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
