/*
 * Reads and writes OrderDetail JSON as a flat, field-by-field mapping with no nested mappers.
 * parse loops over one object's keys, and parseField converts each scalar value. Boxed fields keep
 * JSON null as null, while primitive fields fall back to Jackson's coercion defaults. serialize
 * writes boxed and String fields only when they are non-null but writes every primitive field
 * unconditionally, so a round trip turns a missing price into "price":0.0.
 */
package com.lanlenex.client.model.json.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDetail$$JsonObjectMapper extends JsonMapper<OrderDetail> {

  @Override 
  public OrderDetail parse(JsonParser jsonParser) throws IOException {
    OrderDetail instance = new OrderDetail();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null returns null, which is how a null element in an
    // orderDetails array becomes a null list entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing after scalar values; for an unknown key it skips an object or array value
      // whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override 
  public void parseField(OrderDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      // JSON null gives null; otherwise getValueAsLong converts numbers and numeric text, and
      // other values give 0.
      instance.cartId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("country".equals(fieldName)) {
      // getValueAsString returns null for JSON null, objects and arrays, and returns the text of
      // other scalars, so a number 5 becomes "5".
      instance.country = jsonParser.getValueAsString(null);
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("images".equals(fieldName)) {
      instance.images = jsonParser.getValueAsString(null);
    } else if ("lotteryRecordId".equals(fieldName)) {
      instance.lotteryRecordId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("marketProductId".equals(fieldName)) {
      instance.marketProductId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("netWeight".equals(fieldName)) {
      // A primitive field has no null to store, so JSON null or non-numeric text becomes 0.0;
      // orgId, qty and skuId likewise fall back to 0.
      instance.netWeight = jsonParser.getValueAsDouble();
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getValueAsLong();
    } else if ("orgName".equals(fieldName)) {
      instance.orgName = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsDouble();
    } else if ("priceLocal".equals(fieldName)) {
      instance.priceLocal = jsonParser.getValueAsDouble();
    } else if ("productModel".equals(fieldName)) {
      instance.productModel = jsonParser.getValueAsString(null);
    } else if ("promoteId".equals(fieldName)) {
      instance.promoteId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("qty".equals(fieldName)) {
      instance.qty = jsonParser.getValueAsInt();
    } else if ("satisfaction".equals(fieldName)) {
      // Unlike qty, satisfaction is boxed, so JSON null leaves it null.
      instance.satisfaction = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
    } else if ("sku".equals(fieldName)) {
      instance.sku = jsonParser.getValueAsString(null);
    } else if ("skuId".equals(fieldName)) {
      instance.skuId = jsonParser.getValueAsLong();
    } else if ("skuName".equals(fieldName)) {
      instance.skuName = jsonParser.getValueAsString(null);
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsDouble();
    }
  }

  @Override 
  public void serialize(OrderDetail object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    // Boxed fields are written only when non-null and are passed to writeNumberField unboxed.
    if (object.cartId != null) {
      generator.writeNumberField("cartId", object.cartId);
    }
    if (object.country != null) {
      generator.writeStringField("country", object.country);
    }
    if (object.currency != null) {
      generator.writeStringField("currency", object.currency);
    }
    if (object.id != null) {
      generator.writeNumberField("id", object.id);
    }
    if (object.images != null) {
      generator.writeStringField("images", object.images);
    }
    if (object.lotteryRecordId != null) {
      generator.writeNumberField("lotteryRecordId", object.lotteryRecordId);
    }
    if (object.marketProductId != null) {
      generator.writeNumberField("marketProductId", object.marketProductId);
    }
    // Primitives are always written, even when their key was missing from the input and they hold
    // 0.
    generator.writeNumberField("netWeight", object.netWeight);
    generator.writeNumberField("orgId", object.orgId);
    if (object.orgName != null) {
      generator.writeStringField("orgName", object.orgName);
    }
    generator.writeNumberField("price", object.price);
    generator.writeNumberField("priceLocal", object.priceLocal);
    if (object.productModel != null) {
      generator.writeStringField("productModel", object.productModel);
    }
    if (object.promoteId != null) {
      generator.writeNumberField("promoteId", object.promoteId);
    }
    generator.writeNumberField("qty", object.qty);
    if (object.satisfaction != null) {
      generator.writeNumberField("satisfaction", object.satisfaction);
    }
    if (object.sku != null) {
      generator.writeStringField("sku", object.sku);
    }
    generator.writeNumberField("skuId", object.skuId);
    if (object.skuName != null) {
      generator.writeStringField("skuName", object.skuName);
    }
    generator.writeNumberField("weight", object.weight);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

}
