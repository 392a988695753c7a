/*
 * Reads and writes CoinDetail as a JSON object. parse advances to the object, loops over its
 * fields and lets parseField copy the five known keys into the instance, skipping the rest.
 * serialize writes those keys back, omitting null date strings and always writing the three int
 * counts.
 */
package com.lanlenex.client.model.json.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CoinDetail$$JsonObjectMapper extends JsonMapper<CoinDetail> {
  @Override
  public CoinDetail parse(JsonParser jsonParser) throws IOException {
    CoinDetail instance = new CoinDetail();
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
      // Needed after each field so that a nested value under an unknown key is skipped whole
      // instead of being read as fields of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CoinDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("basis".equals(fieldName)) {
      // getValueAsInt gives 0 for a null or non-numeric value and parses a numeric string, so "7"
      // yields 7.
      instance.basis = jsonParser.getValueAsInt();
    } else if ("endDate".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("reward".equals(fieldName)) {
      instance.reward = jsonParser.getValueAsInt();
    } else if ("shopping".equals(fieldName)) {
      instance.shopping = jsonParser.getValueAsInt();
    } else if ("startDate".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CoinDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // basis, reward and shopping are primitives, so a key missing on input parses to 0 and is then
    // written out as 0.
    jsonGenerator.writeNumberField("basis", object.basis);
    if (object.endDate != null) {
      jsonGenerator.writeStringField("endDate", object.endDate);
    }
    jsonGenerator.writeNumberField("reward", object.reward);
    jsonGenerator.writeNumberField("shopping", object.shopping);
    if (object.startDate != null) {
      jsonGenerator.writeStringField("startDate", object.startDate);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
