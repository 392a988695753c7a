/*
 * Maps a QuestionThumb (a question id, a state and a total) to and from a flat JSON object. It has
 * no parent mapper, so unknown names are ignored and their nested values skipped. Every numeric
 * field is written on output, including those never read.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuestionThumb$$JsonObjectMapper extends JsonMapper<QuestionThumb> {

  @Override
  public QuestionThumb parse(JsonParser jsonParser) throws IOException {
    QuestionThumb instance = new QuestionThumb();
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
  public void parseField(QuestionThumb instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("questionId".equals(fieldName)) {
      // getValueAsLong and getValueAsInt turn JSON null or non-numeric text into 0. A number that
      // arrives as a string, such as "12", still parses to 12.
      instance.questionId = jsonParser.getValueAsLong();
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("total".equals(fieldName)) {
      instance.total = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(QuestionThumb object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitives have no null state, so all three keys are always written, as 0 when unset.
    jsonGenerator.writeNumberField("questionId", object.questionId);
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("total", object.total);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
