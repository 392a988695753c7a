/*
 * Maps AnswerThumb, three numeric values, to and from a JSON object. parse requires an object and
 * reads answerId, state and total through parseField with lenient numeric conversion, ignoring
 * other keys. serialize writes all three fields unconditionally, so missing input values reappear
 * as 0.
 */
package com.lanlenex.client.model.json.answer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AnswerThumb$$JsonObjectMapper extends JsonMapper<AnswerThumb> {

  @Override
  public AnswerThumb parse(JsonParser jsonParser) throws IOException {
    AnswerThumb instance = new AnswerThumb();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for a non-object value, such as JSON null, after skipping it.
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
  public void parseField(AnswerThumb instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answerId".equals(fieldName)) {
      // answerId is read as a long, and state and total as ints. Each falls back to 0 for null or
      // non-numeric input.
      instance.answerId = jsonParser.getValueAsLong();
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("total".equals(fieldName)) {
      instance.total = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(AnswerThumb object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("answerId", object.answerId);
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("total", object.total);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
