/*
 * Reads and writes a Bulletins object, whose only field is the content string, as a JSON object.
 * parse requires the stream to be at an object and sends each field through parseField, which
 * keeps content and ignores any other key. serialize writes content only when it is non-null.
 */
package com.lanlenex.client.model.json.vender;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Bulletins$$JsonObjectMapper extends JsonMapper<Bulletins> {
  @Override
  public Bulletins parse(JsonParser jsonParser) throws IOException {
    Bulletins instance = new Bulletins();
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
      // When an ignored key holds a nested object or array, this skips the rest of it, so the
      // loop's next token is the following field name; for scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Bulletins instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Bulletins object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
