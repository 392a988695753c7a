/*
 * Maps a notice object that adds content and startTime to the fields of MainLinkBase. parseField
 * reads those two names itself and hands all others to the MainLinkBase mapper. serialize writes
 * the two strings when they are non-null, then writes the parent's fields into the same JSON
 * object.
 */
package com.lanlenex.client.model.json.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.main.MainLinkBase;

import java.io.IOException;

public final class NewsNotices$$JsonObjectMapper extends JsonMapper<NewsNotices> {
  private static final JsonMapper<MainLinkBase> PARENT_OBJECT_MAPPER = LoganSquare.mapperFor(MainLinkBase.class);

  @Override
  public NewsNotices parse(JsonParser jsonParser) throws IOException {
    NewsNotices instance = new NewsNotices();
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
  public void parseField(NewsNotices instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("startTime".equals(fieldName)) {
      // startTime is kept as the raw string value, without parsing it as a date.
      instance.startTime = jsonParser.getValueAsString(null);
    } else {
      // Names this mapper does not know, such as the fields declared in MainLinkBase, are resolved
      // by the parent mapper against the same instance.
      PARENT_OBJECT_MAPPER.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(NewsNotices object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.startTime != null) {
      jsonGenerator.writeStringField("startTime", object.startTime);
    }
    // Passing false makes the parent write its fields into the object already opened here, not
    // into a nested one.
    PARENT_OBJECT_MAPPER.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
