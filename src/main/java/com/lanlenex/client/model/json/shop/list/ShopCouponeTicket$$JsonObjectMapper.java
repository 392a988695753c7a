/*
 * Reads and writes ShopCouponeTicket objects as JSON through Jackson's streaming parser and
 * generator, as a LoganSquare mapper. parse checks that the stream is at an object and walks its
 * fields, handing each name and value to parseField. parseField copies the five known keys into
 * the instance and ignores any other key. serialize writes the same keys back, always writing the
 * two numbers and writing the strings only when they are non-null.
 */
package com.lanlenex.client.model.json.shop.list;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopCouponeTicket$$JsonObjectMapper extends JsonMapper<ShopCouponeTicket> {
  @Override
  public ShopCouponeTicket parse(JsonParser jsonParser) throws IOException {
    ShopCouponeTicket instance = new ShopCouponeTicket();
    // A parser that has not been advanced yet has no current token, so the first token is pulled
    // before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For a value that is not an object, such as null or a number, the value is skipped and null
      // is returned instead of an empty ticket.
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
  public void parseField(ShopCouponeTicket instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ShopCouponeTicket object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // amount and id are primitives with no null state, so they are always written, as 0 when never
    // set.
    jsonGenerator.writeNumberField("amount", object.amount);
    jsonGenerator.writeNumberField("id", object.id);
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
