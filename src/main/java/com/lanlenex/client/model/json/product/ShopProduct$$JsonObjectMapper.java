/*
 * Reads and writes ShopProduct as a flat JSON object with Jackson streaming. parse walks the
 * object and hands each value to parseField, which sets the matching field, and serialize writes
 * the fields back. There is no parent mapper, so parseField ignores unrecognised keys and parse
 * then skips their values.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopProduct$$JsonObjectMapper extends JsonMapper<ShopProduct> {

  @Override
  public ShopProduct parse(JsonParser jsonParser) throws IOException {
    ShopProduct instance = new ShopProduct();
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
  public void parseField(ShopProduct instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currency".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array value, and gives
      // the text of a number, so "currency": 5 becomes "5".
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      // A numeric string is parsed, so "12.5" becomes 12.5; anything that cannot be converted,
      // including null, gives 0.0.
      instance.price = jsonParser.getValueAsDouble();
    } else if ("skuId".equals(fieldName)) {
      // The JSON key is "skuId", but the value is stored in productId, which matches the field's
      // annotation.
      instance.productId = jsonParser.getValueAsLong();
    } else if ("productName".equals(fieldName)) {
      instance.productName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ShopProduct object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    // price and skuId are written even when they are zero, so a missing price comes back out as
    // 0.0.
    jsonGenerator.writeNumberField("price", object.price);
    jsonGenerator.writeNumberField("skuId", object.productId);
    if (object.productName != null) {
      jsonGenerator.writeStringField("productName", object.productName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
