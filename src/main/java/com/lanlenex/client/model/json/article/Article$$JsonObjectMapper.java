/*
 * Reads and writes one Article as a flat JSON object. parseField matches each of the six known
 * names and ignores the rest, and serialize writes them back in alphabetical order of name.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Article$$JsonObjectMapper extends JsonMapper<Article> {

  @Override
  public Article parse(JsonParser jsonParser) throws IOException {
    Article instance = new Article();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object returns null. skipChildren consumes it whole when it
    // is an array, so the parser is left after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown field whose value is an object or array is skipped here in full, since
      // parseField read nothing for it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Article instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("imageLevel".equals(fieldName)) {
      // A missing or null imageLevel stays 0, since getValueAsInt falls back to 0.
      instance.imageLevel = jsonParser.getValueAsInt();
    } else if ("linkUrl".equals(fieldName)) {
      instance.linkUrl = jsonParser.getValueAsString(null);
    } else if ("shareUrl".equals(fieldName)) {
      instance.shareUrl = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Article object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    // id and imageLevel are primitives and are written every time, including 0; only the four
    // strings are dropped when null.
    jsonGenerator.writeNumberField("imageLevel", object.imageLevel);
    if (object.linkUrl != null) {
      jsonGenerator.writeStringField("linkUrl", object.linkUrl);
    }
    if (object.shareUrl != null) {
      jsonGenerator.writeStringField("shareUrl", object.shareUrl);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
