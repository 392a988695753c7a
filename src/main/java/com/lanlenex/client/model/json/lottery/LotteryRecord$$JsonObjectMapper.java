/*
 * Converts a LotteryRecord to and from JSON without an envelope. parse reads one object and gives
 * each field to parseField, which matches twelve names and ignores any others. serialize writes
 * the fields back in alphabetical order by name. The six string fields are written only when
 * non-null, and the six numeric fields are always written.
 */
package com.lanlenex.client.model.json.lottery;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LotteryRecord$$JsonObjectMapper extends JsonMapper<LotteryRecord> {

  @Override
  public LotteryRecord parse(JsonParser jsonParser) throws IOException {
    LotteryRecord instance = new LotteryRecord();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value returns null instead of a record.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField has no fallback branch, so this skip is what steps over an unknown field whose
      // value is an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LotteryRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    } else if ("createTime".equals(fieldName)) {
      // createTime is stored as the raw string; no date parsing happens here.
      instance.createTime = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("isReceive".equals(fieldName)) {
      // getValueAsInt turns a JSON null or an unconvertible value into 0, the same result as
      // leaving the field out.
      instance.isReceive = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("orderCode".equals(fieldName)) {
      instance.orderCode = jsonParser.getValueAsString(null);
    } else if ("orderState".equals(fieldName)) {
      instance.orderState = jsonParser.getValueAsInt();
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsLong();
    } else if ("rewardId".equals(fieldName)) {
      instance.rewardId = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LotteryRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.createTime != null) {
      jsonGenerator.writeStringField("createTime", object.createTime);
    }
    // The numeric fields are primitives and are always written, so a record parsed from {"id":5}
    // is written back with isReceive, orderState, productId, rewardId and type all 0.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("isReceive", object.isReceive);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.orderCode != null) {
      jsonGenerator.writeStringField("orderCode", object.orderCode);
    }
    jsonGenerator.writeNumberField("orderState", object.orderState);
    // phone, like the other string fields, is left out when null rather than written as JSON null.
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    jsonGenerator.writeNumberField("productId", object.productId);
    jsonGenerator.writeNumberField("rewardId", object.rewardId);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("type", object.type);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
