/*
 * Converts a MainHeader to and from JSON using three string fields and no envelope. parse walks
 * one object and hands each field to parseField, and serialize writes each field only when it is
 * non-null.
 */
package com.lanlenex.client.model.json.header;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MainHeader$$JsonObjectMapper extends JsonMapper<MainHeader> {

  @Override
  public MainHeader parse(JsonParser jsonParser) throws IOException {
    MainHeader instance = new MainHeader();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField ignores unknown names, so this skip is what consumes an unknown field's object
      // or array value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MainHeader instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("imageUrl".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or other scalar such as a number, and
      // null for JSON null, an object or an array.
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("moreTitle".equals(fieldName)) {
      instance.moreTitle = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(MainHeader object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so parsing the output back gives
    // null again.
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    if (object.moreTitle != null) {
      jsonGenerator.writeStringField("moreTitle", object.moreTitle);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
