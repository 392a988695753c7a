/*
 * Reads and writes QuestionType objects as JSON through Jackson's streaming parser and generator,
 * in the form of a LoganSquare mapper. parse first moves to the opening brace. It then loops over
 * each field, hands the value token to parseField, and skips whatever nested structure is left
 * unread. serialize writes all three fields back under the same keys that parseField recognises.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuestionType$$JsonObjectMapper extends JsonMapper<QuestionType> {
  public QuestionType parse(JsonParser jsonParser) throws IOException {
    QuestionType instance = new QuestionType();
    // A parser that has not been advanced yet has no current token, so step once to reach the
    // first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, such as a JSON null or a number, is skipped whole
    // and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array value that parseField did not consume, for example "name":
      // {...}, so that the next nextToken lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(QuestionType instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched here are ignored.
    if ("isChose".equals(fieldName)) {
      instance.isChose = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      // getValueAsInt yields 0 when the value cannot be converted, so "name": "abc" leaves name at
      // 0.
      instance.name = jsonParser.getValueAsInt();
    } else if ("no".equals(fieldName)) {
      instance.no = jsonParser.getValueAsInt();
    }
  }

  public void serialize(QuestionType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller append these fields to an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("isChose", object.isChose);
    jsonGenerator.writeNumberField("name", object.name);
    jsonGenerator.writeNumberField("no", object.no);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
