/*
 * Converts NotificationExtras to and from JSON with a streaming Jackson parser and generator.
 * parse checks for an opening object, loops over each field name, hands the value token to
 * parseField, and then skips any nested value that was left unread, so unknown keys are ignored.
 * serialize always writes the three primitive fields and writes the two strings only when they are
 * non-null.
 */
package com.lanlenex.client.model.json.jpush;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NotificationExtras$$JsonObjectMapper extends JsonMapper<NotificationExtras> {

  @Override
  public NotificationExtras parse(JsonParser jsonParser) throws IOException {
    NotificationExtras instance = new NotificationExtras();
    // A parser that has read nothing yet is moved to its first token. A nested call already sits
    // on the value, so it is not moved.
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
      // For a known scalar field this does nothing. For an unknown object or array it skips to the
      // matching close, so the next token read is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NotificationExtras instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bannerId".equals(fieldName)) {
      instance.bannerId = jsonParser.getValueAsLong();
    } else if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString(null);
    } else if ("takePoints".equals(fieldName)) {
      instance.takePoints = jsonParser.getValueAsBoolean();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(NotificationExtras object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("bannerId", object.bannerId);
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    jsonGenerator.writeBooleanField("takePoints", object.takePoints);
    jsonGenerator.writeNumberField("type", object.type);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
