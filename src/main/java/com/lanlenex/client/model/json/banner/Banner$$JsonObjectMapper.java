/*
 * Maps a Banner to and from a JSON object through Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks the object's keys and hands each value to parseField, which
 * copies the value only for known keys. serialize writes id every time and writes each string
 * field only when it is not null.
 */
package com.lanlenex.client.model.json.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Banner$$JsonObjectMapper extends JsonMapper<Banner> {
  @Override
  public Banner parse(JsonParser jsonParser) throws IOException {
    Banner instance = new Banner();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty Banner.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField leaves the parser on the value's first token, so this skips any nested object
      // or array, for example under an unknown key, and the loop then resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Banner instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("endTime".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, so the field stays unset and serialize
      // later leaves the key out.
      instance.endTime = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // Jackson returns 0 when the value cannot be read as a long, so a missing or non-numeric id
      // ends up as 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("images".equals(fieldName)) {
      instance.images = jsonParser.getValueAsString(null);
    } else if ("linkType".equals(fieldName)) {
      instance.linkType = jsonParser.getValueAsString(null);
    } else if ("linkValue".equals(fieldName)) {
      instance.linkValue = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Banner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    // id is a primitive and has no null case, so it is always written, as 0 if it was never set.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }
    if (object.linkType != null) {
      jsonGenerator.writeStringField("linkType", object.linkType);
    }
    if (object.linkValue != null) {
      jsonGenerator.writeStringField("linkValue", object.linkValue);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
