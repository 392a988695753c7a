/*
 * Reads and writes a LotteryReward with Jackson's streaming API, matching the four field names one
 * by one. There is no parent mapper, so names other than those four are ignored.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LotteryReward$$JsonObjectMapper extends JsonMapper<LotteryReward> {

  @Override
  public LotteryReward parse(JsonParser jsonParser) throws IOException {
    LotteryReward instance = new LotteryReward();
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
      // Skips any object or array value under an ignored name, keeping the parser positioned for
      // the next field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LotteryReward instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong falls back to 0 for values it cannot convert, such as JSON null or a
      // non-numeric string.
      instance.id = jsonParser.getValueAsLong();
    } else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LotteryReward object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written every time, so a reward parsed without an id writes back "id":
    // 0, while title is omitted when null.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("productId", object.productId);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
