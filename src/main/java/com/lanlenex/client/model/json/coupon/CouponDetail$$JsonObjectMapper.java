/*
 * Reads and writes CouponDetail JSON with the same streaming pattern as the Coupon mapper. parse
 * checks for an opening object, then feeds each key and its value to parseField. serialize emits
 * the keys in the same alphabetical order. Compared with Coupon, the handled keys leave out the
 * code and ticket entries and carry typeStr in place of typeTitle.
 */
package com.lanlenex.client.model.json.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CouponDetail$$JsonObjectMapper extends JsonMapper<CouponDetail> {

  @Override
  public CouponDetail parse(JsonParser jsonParser) throws IOException {
    CouponDetail instance = new CouponDetail();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null only after its whole subtree is skipped, so the caller's
    // parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any object or array value that no branch read, keeping the loop on key tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CouponDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively, so "Amount" falls through every branch and
    // the field keeps its default.
    if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getValueAsInt();
    } else if ("beginDate".equals(fieldName)) {
      instance.beginDate = jsonParser.getValueAsString(null);
    } else if ("consumeType".equals(fieldName)) {
      instance.consumeType = jsonParser.getValueAsInt();
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("endDate".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A JSON null or missing id leaves 0 in this primitive long, so 0 cannot be told apart from
      // no id.
      instance.id = jsonParser.getValueAsLong();
    } else if ("limitValue".equals(fieldName)) {
      instance.limitValue = jsonParser.getValueAsInt();
    } else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("typeStr".equals(fieldName)) {
      instance.typeStr = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CouponDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Opening and closing braces are skipped when the caller is writing these fields into its own
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("amount", object.amount);
    // Null strings are left out, so a parsed null and an absent key serialize the same way.
    if (object.beginDate != null) {
      jsonGenerator.writeStringField("beginDate", object.beginDate);
    }
    jsonGenerator.writeNumberField("consumeType", object.consumeType);
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("endDate", object.endDate);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("limitValue", object.limitValue);
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    jsonGenerator.writeNumberField("state", object.state);
    jsonGenerator.writeNumberField("type", object.type);
    if (object.typeStr != null) {
      jsonGenerator.writeStringField("typeStr", object.typeStr);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
