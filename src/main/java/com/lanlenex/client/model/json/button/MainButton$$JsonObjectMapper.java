/*
 * Reads and writes MainButton, which adds no fields of its own. parse walks the JSON object and
 * sends every field to the MainLinkBase mapper, and serialize wraps that mapper's output in this
 * object's braces.
 */
package com.lanlenex.client.model.json.button;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.main.MainLinkBase;

import java.io.IOException;

public final class MainButton$$JsonObjectMapper extends JsonMapper<MainButton> {
  private static final JsonMapper<MainLinkBase> parentObjectMapper = LoganSquare.mapperFor(MainLinkBase.class);

  @Override
  public MainButton parse(JsonParser jsonParser) throws IOException {
    MainButton instance = new MainButton();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null or any non-object value yields null rather than an empty MainButton.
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
  public void parseField(MainButton instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every field name, known or not, is passed on; this mapper stores nothing itself.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(MainButton object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false stops the MainLinkBase mapper from writing its own braces, so with writeStartAndEnd
    // true the output is a single object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
