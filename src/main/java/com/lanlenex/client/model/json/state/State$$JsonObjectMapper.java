/*
 * Reads and writes a State as a JSON object with the single numeric field "value". parseField
 * ignores any other key, and serialize always writes value, which has no null state.
 */
package com.lanlenex.client.model.json.state;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class State$$JsonObjectMapper extends JsonMapper<State> {

  @Override
  public State parse(JsonParser jsonParser) throws IOException {
    State instance = new State();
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
  public void parseField(State instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // getValueAsInt converts instead of failing: a string such as "3" gives 3, JSON null or an
      // unconvertible value sets 0, and a missing key leaves the default 0.
      instance.value = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(State object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("value", object.value);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
