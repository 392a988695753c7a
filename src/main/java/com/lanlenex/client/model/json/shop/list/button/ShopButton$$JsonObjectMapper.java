/*
 * Converts a ShopButton to and from a flat JSON object with six fields and no parent mapper.
 * parseField matches each name against the six keys and ignores the rest. serialize always writes
 * the three primitive fields and writes the three strings only when they are non-null.
 */
package com.lanlenex.client.model.json.shop.list.button;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopButton$$JsonObjectMapper extends JsonMapper<ShopButton> {

  @Override
  public ShopButton parse(JsonParser jsonParser) throws IOException {
    ShopButton instance = new ShopButton();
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
  public void parseField(ShopButton instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong converts rather than fails: a numeric string such as "12" gives 12, and
      // JSON null or an unconvertible value gives 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("isClick".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, the string "true" or a nonzero integer, and
      // false otherwise, including for null.
      instance.isClick = jsonParser.getValueAsBoolean();
    } else if ("tagId".equals(fieldName)) {
      instance.tagId = jsonParser.getValueAsLong();
    } else if ("tagTitle".equals(fieldName)) {
      instance.tagTitle = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ShopButton object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id, isClick and tagId have no null state, so they are always written; a button read without
    // an id is written back with id 0.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    jsonGenerator.writeBooleanField("isClick", object.isClick);
    jsonGenerator.writeNumberField("tagId", object.tagId);
    if (object.tagTitle != null) {
      jsonGenerator.writeStringField("tagTitle", object.tagTitle);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
