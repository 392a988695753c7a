/*
 * Reads and writes GiftDetail as a flat JSON object of three strings and one integer. Gift's
 * mapper calls it for each entry of its orderDetails array, with the parser already on the entry's
 * first token.
 */
package com.lanlenex.client.model.json.gift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GiftDetail$$JsonObjectMapper extends JsonMapper<GiftDetail> {
  @Override
  public GiftDetail parse(JsonParser jsonParser) throws IOException {
    GiftDetail instance = new GiftDetail();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When called from Gift's array loop the current token is never null, so this check alone
    // decides the result: a non-object element becomes null in the list.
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
  public void parseField(GiftDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("images".equals(fieldName)) {
      instance.images = jsonParser.getValueAsString(null);
    } else if ("orderNo".equals(fieldName)) {
      instance.orderNo = jsonParser.getValueAsString(null);
    } else if ("qty".equals(fieldName)) {
      // A numeric string such as "12" becomes 12, while "abc" or null becomes 0 rather than
      // raising an error.
      instance.qty = jsonParser.getValueAsInt();
    } else if ("skuName".equals(fieldName)) {
      instance.skuName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GiftDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }
    if (object.orderNo != null) {
      jsonGenerator.writeStringField("orderNo", object.orderNo);
    }
    // qty is always written, as 0 when unset, while each String is left out when it is null.
    jsonGenerator.writeNumberField("qty", object.qty);
    if (object.skuName != null) {
      jsonGenerator.writeStringField("skuName", object.skuName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
