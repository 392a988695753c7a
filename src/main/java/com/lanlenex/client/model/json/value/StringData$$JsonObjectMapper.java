/*
 * Converts StringData to and from JSON with LoganSquare's streaming mapper. parse loops over the
 * fields of one object and sends each to parseField. "data" is kept on the instance, and every
 * other name goes to the ResponseBase mapper. serialize writes "data" only when set, then has the
 * parent mapper write the envelope fields into the same object.
 */
package com.lanlenex.client.model.json.value;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;

public final class StringData$$JsonObjectMapper extends JsonMapper<StringData> {
  /**
   * Shared across calls and resolved once. It owns the fields StringData inherits.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);

  @Override
  public StringData parse(JsonParser jsonParser) throws IOException {
    StringData instance = new StringData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value, JSON null included, is skipped and null is returned rather than an
      // empty instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array that parseField did not consume, keeping the loop on
      // field boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StringData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Gives the text of a string or other scalar value. It gives null for a JSON null or for an
      // object or array, which parse then skips.
      instance.data = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(StringData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeStringField("data", object.data);
    }
    // The parent writes into the open object, since false stops it from opening one of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
