/*
 * Reads and writes Praiser objects as JSON with Jackson's streaming API. parse returns null for
 * anything but an object, then steps through the fields and lets parseField set the seven known
 * keys, while skipChildren discards nested values of unknown keys. serialize always writes
 * productId, star and totalCount and writes the four string fields only when they are non-null.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Praiser$$JsonObjectMapper extends JsonMapper<Praiser> {

  @Override
  public Praiser parse(JsonParser jsonParser) throws IOException {
    Praiser instance = new Praiser();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at this object's own END_OBJECT. Nested objects are skipped whole, so their closing
    // braces never end the loop early.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Praiser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
      instance.comment = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      // createTime is read as text, so a numeric value such as 12 comes back as the string "12".
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsLong();
    } else if ("productName".equals(fieldName)) {
      instance.productName = jsonParser.getValueAsString(null);
    } else if ("star".equals(fieldName)) {
      // Text such as "4" is coerced to 4, and a null or non-numeric value gives 0.
      instance.star = jsonParser.getValueAsInt();
    } else if ("totalCount".equals(fieldName)) {
      instance.totalCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(Praiser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.comment != null) {
      jsonGenerator.writeStringField("comment", object.comment);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    jsonGenerator.writeNumberField("productId", object.productId);
    if (object.productName != null) {
      jsonGenerator.writeStringField("productName", object.productName);
    }
    // Written even when never set, so a missing star comes back as 0 after a round trip.
    jsonGenerator.writeNumberField("star", object.star);
    jsonGenerator.writeNumberField("totalCount", object.totalCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
