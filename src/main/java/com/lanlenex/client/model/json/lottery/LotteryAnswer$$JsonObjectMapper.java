/*
 * Converts a LotteryAnswer to and from JSON. parse reads one object and passes each field to
 * parseField, which fills answer and id and ignores any other name. serialize writes both fields
 * back.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LotteryAnswer$$JsonObjectMapper extends JsonMapper<LotteryAnswer> {

  @Override
  public LotteryAnswer parse(JsonParser jsonParser) throws IOException {
    LotteryAnswer instance = new LotteryAnswer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, yields null.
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
  public void parseField(LotteryAnswer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.answer = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for a JSON null or an unconvertible value, so a null id reads the
      // same as a missing one.
      instance.id = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(LotteryAnswer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.answer != null) {
      jsonGenerator.writeStringField("answer", object.answer);
    }
    // id is a primitive and is always written: an answer parsed without an id is written back with
    // "id":0, while a null answer is left out.
    jsonGenerator.writeNumberField("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
