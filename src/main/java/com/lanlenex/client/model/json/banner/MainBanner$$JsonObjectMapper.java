/*
 * Reads and writes MainBanner. parseField handles content, groupId and imageBack itself and passes
 * every other name to the mapper LoganSquare returns for MainLinkBase. serialize writes the three
 * own fields, then asks that mapper to add its fields inside the same object.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.main.MainLinkBase;

import java.io.IOException;

public final class MainBanner$$JsonObjectMapper extends JsonMapper<MainBanner> {
  private static final JsonMapper<MainLinkBase> parentObjectMapper = LoganSquare.mapperFor(MainLinkBase.class);

  @Override
  public MainBanner parse(JsonParser jsonParser) throws IOException {
    MainBanner instance = new MainBanner();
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
      // skipChildren steps over any object or array value that parseField left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainBanner instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("groupId".equals(fieldName)) {
      // groupId stays 0 when missing or null, since getValueAsInt falls back to 0.
      instance.groupId = jsonParser.getValueAsInt();
    } else if ("imageBack".equals(fieldName)) {
      instance.imageBack = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(MainBanner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    // groupId is always written, 0 included; the two strings are omitted when null.
    jsonGenerator.writeNumberField("groupId", object.groupId);
    if (object.imageBack != null) {
      jsonGenerator.writeStringField("imageBack", object.imageBack);
    }
    // false tells the MainLinkBase mapper not to open a second object, so its fields follow
    // imageBack in this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
