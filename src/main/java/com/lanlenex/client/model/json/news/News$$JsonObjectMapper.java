/*
 * Maps a News item to and from JSON. It handles its own "content" and "startTime" strings and
 * passes every other key, and the writing of inherited fields, to the MainLinkBase mapper. Output
 * puts the News strings first, then the parent's fields, inside one object. A null string field is
 * left out of the output rather than written as null.
 */
package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.main.MainLinkBase;

import java.io.IOException;

public final class News$$JsonObjectMapper extends JsonMapper<News> {
  /**
   * Resolved once per class load, and reused for every inherited key and for writing the base
   * fields.
   */
  private static final JsonMapper<MainLinkBase> parentObjectMapper = LoganSquare.mapperFor(MainLinkBase.class);

  @Override
  public News parse(JsonParser jsonParser) throws IOException {
    News instance = new News();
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
  public void parseField(News instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("startTime".equals(fieldName)) {
      instance.startTime = jsonParser.getValueAsString(null);
    } else {
      // Any key that is not "content" or "startTime" is handed to the parent mapper, including
      // keys neither class declares.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(News object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.startTime != null) {
      jsonGenerator.writeStringField("startTime", object.startTime);
    }
    // false keeps the parent's fields in this object instead of a nested one. It must run before
    // the closing writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
