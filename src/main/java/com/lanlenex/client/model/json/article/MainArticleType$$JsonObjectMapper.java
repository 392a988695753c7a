/*
 * Reads and writes MainArticleType as a flat JSON object of "title" and "type", with no parent
 * mapper; unknown names are ignored.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MainArticleType$$JsonObjectMapper extends JsonMapper<MainArticleType> {

  @Override
  public MainArticleType parse(JsonParser jsonParser) throws IOException {
    MainArticleType instance = new MainArticleType();
    // A parser that has not produced a token yet is advanced once so the object check has a token
    // to look at.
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
  public void parseField(MainArticleType instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      // getValueAsInt converts a numeric string too, so "type":"2" reads as 2; a null or missing
      // type stays 0.
      instance.type = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MainArticleType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // type is written even when 0, while a null title is left out.
    jsonGenerator.writeNumberField("type", object.type);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
