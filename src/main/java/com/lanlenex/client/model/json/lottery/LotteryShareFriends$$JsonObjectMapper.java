/*
 * Reads and writes LotteryShareFriends as a flat JSON object with the keys coupon, money and
 * qrcode. There is no nested or parent mapper, so every other key is dropped.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LotteryShareFriends$$JsonObjectMapper extends JsonMapper<LotteryShareFriends> {

  @Override
  public LotteryShareFriends parse(JsonParser jsonParser) throws IOException {
    LotteryShareFriends instance = new LotteryShareFriends();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends on this object's END_OBJECT, which is where the outer LotteryShareFriendsData
    // mapper expects the parser to stand when this returns.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LotteryShareFriends instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("coupon".equals(fieldName)) {
      instance.coupon = jsonParser.getValueAsString(null);
    } else if ("money".equals(fieldName)) {
      // getValueAsInt turns JSON null, or a value it cannot read as a number, into 0, the same as
      // an absent key.
      instance.money = jsonParser.getValueAsInt();
    } else if ("qrcode".equals(fieldName)) {
      instance.qrcode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LotteryShareFriends object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.coupon != null) {
      jsonGenerator.writeStringField("coupon", object.coupon);
    }
    // money is always written, 0 included. The string keys are left out when null.
    jsonGenerator.writeNumberField("money", object.money);
    if (object.qrcode != null) {
      jsonGenerator.writeStringField("qrcode", object.qrcode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
