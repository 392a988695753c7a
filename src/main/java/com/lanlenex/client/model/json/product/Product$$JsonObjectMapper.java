/*
 * Converts a Product to and from JSON with the Jackson streaming parser and generator, as a
 * LoganSquare JsonMapper. parse checks that the parser is on an object, then walks its fields one
 * at a time and hands each name and value to parseField. parseField copies the value into the
 * matching Product field and ignores names it does not know. serialize writes the fields in
 * alphabetical key order. It leaves out null strings and null boxed integers but always writes
 * primitive fields, so their defaults of 0 or false appear in the output. The ProductDetail mapper
 * reuses parseField and serialize from this mapper for the inherited fields.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Product$$JsonObjectMapper extends JsonMapper<Product> {
  @Override
  public Product parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token checks, so a non-object input simply discards it.
    Product instance = new Product();
    // A parser that has just been created has no current token, so it is advanced to the first
    // one. When a parent mapper calls parse, the parser already sits on the value token and is not
    // moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array returns null instead of a Product. skipChildren consumes
    // an array's contents, so an enclosing parse carries on at the next key; for a scalar it does
    // nothing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a FIELD_NAME, reads the key, then steps onto its value before
    // dispatching.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This consumes any object or array value that parseField did not read. For example, an
      // array given for "images" yields null from getValueAsString and is then skipped here, which
      // keeps the loop aligned on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Product instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("area".equals(fieldName)) {
      // Only area and expiration are boxed, so a JSON null leaves them null instead of 0. Other
      // values are coerced by getValueAsInt; for example "12" becomes 12 and a non-numeric string
      // becomes 0.
      instance.area = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("brand".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null and for object or array values.
      instance.brand = jsonParser.getValueAsString(null);
    } else if ("collect".equals(fieldName)) {
      // getValueAsBoolean gives false for null, and for any value it cannot read as true.
      instance.collect = jsonParser.getValueAsBoolean();
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("currencyRate".equals(fieldName)) {
      instance.currencyRate = jsonParser.getValueAsDouble();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("discountPrice".equals(fieldName)) {
      // getValueAsInt truncates a fractional value, so 9.99 is stored as 9.
      instance.discountPrice = jsonParser.getValueAsInt();
    } else if ("endTime".equals(fieldName)) {
      instance.endTime = jsonParser.getValueAsString(null);
    } else if ("expiration".equals(fieldName)) {
      instance.expiration = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("id".equals(fieldName)) {
      // Primitive fields get 0 when the JSON value is null.
      instance.id = jsonParser.getValueAsLong();
    } else if ("imageUrl".equals(fieldName)) {
      instance.imageUrl = jsonParser.getValueAsString(null);
    } else if ("images".equals(fieldName)) {
      instance.images = jsonParser.getValueAsString(null);
    } else if ("ingredient".equals(fieldName)) {
      instance.ingredient = jsonParser.getValueAsString(null);
    } else if ("lotteryRecordId".equals(fieldName)) {
      instance.lotteryRecordId = jsonParser.getValueAsLong();
    } else if ("marketProductId".equals(fieldName)) {
      instance.marketProductId = jsonParser.getValueAsLong();
    } else if ("marketProductRemark".equals(fieldName)) {
      instance.marketProductRemark = jsonParser.getValueAsString(null);
    } else if ("models".equals(fieldName)) {
      instance.models = jsonParser.getValueAsString(null);
    } else if ("multiples".equals(fieldName)) {
      instance.multiples = jsonParser.getValueAsDouble();
    } else if ("netWeight".equals(fieldName)) {
      instance.netWeight = jsonParser.getValueAsDouble();
    } else if ("offerPrice".equals(fieldName)) {
      instance.offerPrice = jsonParser.getValueAsDouble();
    } else if ("orgId".equals(fieldName)) {
      instance.orgId = jsonParser.getValueAsLong();
    } else if ("orgName".equals(fieldName)) {
      instance.orgName = jsonParser.getValueAsString(null);
    } else if ("origin".equals(fieldName)) {
      instance.origin = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsDouble();
    } else if ("priceLocal".equals(fieldName)) {
      instance.priceLocal = jsonParser.getValueAsDouble();
    } else if ("productPrice".equals(fieldName)) {
      instance.productPrice = jsonParser.getValueAsInt();
    } else if ("promoteId".equals(fieldName)) {
      instance.promoteId = jsonParser.getValueAsLong();
    } else if ("remark".equals(fieldName)) {
      instance.remark = jsonParser.getValueAsString(null);
    } else if ("sales".equals(fieldName)) {
      instance.sales = jsonParser.getValueAsInt();
    } else if ("sku".equals(fieldName)) {
      instance.sku = jsonParser.getValueAsString(null);
    } else if ("skuId".equals(fieldName)) {
      instance.skuId = jsonParser.getValueAsLong();
    } else if ("skuName".equals(fieldName)) {
      instance.skuName = jsonParser.getValueAsString(null);
    } else if ("stock".equals(fieldName)) {
      instance.stock = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("weight".equals(fieldName)) {
      // Keys that match none of these branches are ignored, and their values are skipped by the
      // caller.
      instance.weight = jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(Product object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // A subclass mapper passes false so that it can write its own keys into the same object and
    // handle the braces itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Only the boxed and String fields are null-checked; absent values are omitted rather than
    // written as null.
    if (object.area != null) {
      jsonGenerator.writeNumberField("area", object.area);
    }
    if (object.brand != null) {
      jsonGenerator.writeStringField("brand", object.brand);
    }
    // Primitive fields are written unconditionally, so an unset collect is written as false.
    jsonGenerator.writeBooleanField("collect", object.collect);
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    jsonGenerator.writeNumberField("currencyRate", object.currencyRate);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    jsonGenerator.writeNumberField("discountPrice", object.discountPrice);
    if (object.endTime != null) {
      jsonGenerator.writeStringField("endTime", object.endTime);
    }
    if (object.expiration != null) {
      jsonGenerator.writeNumberField("expiration", object.expiration);
    }
    jsonGenerator.writeNumberField("id", object.id);
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("imageUrl", object.imageUrl);
    }
    if (object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }
    if (object.ingredient != null) {
      jsonGenerator.writeStringField("ingredient", object.ingredient);
    }
    jsonGenerator.writeNumberField("lotteryRecordId", object.lotteryRecordId);
    jsonGenerator.writeNumberField("marketProductId", object.marketProductId);
    if (object.marketProductRemark != null) {
      jsonGenerator.writeStringField("marketProductRemark", object.marketProductRemark);
    }
    if (object.models != null) {
      jsonGenerator.writeStringField("models", object.models);
    }
    jsonGenerator.writeNumberField("multiples", object.multiples);
    jsonGenerator.writeNumberField("netWeight", object.netWeight);
    jsonGenerator.writeNumberField("offerPrice", object.offerPrice);
    jsonGenerator.writeNumberField("orgId", object.orgId);
    if (object.orgName != null) {
      jsonGenerator.writeStringField("orgName", object.orgName);
    }
    if (object.origin != null) {
      jsonGenerator.writeStringField("origin", object.origin);
    }
    jsonGenerator.writeNumberField("price", object.price);
    jsonGenerator.writeNumberField("priceLocal", object.priceLocal);
    jsonGenerator.writeNumberField("productPrice", object.productPrice);
    jsonGenerator.writeNumberField("promoteId", object.promoteId);
    if (object.remark != null) {
      jsonGenerator.writeStringField("remark", object.remark);
    }
    jsonGenerator.writeNumberField("sales", object.sales);
    if (object.sku != null) {
      jsonGenerator.writeStringField("sku", object.sku);
    }
    jsonGenerator.writeNumberField("skuId", object.skuId);
    if (object.skuName != null) {
      jsonGenerator.writeStringField("skuName", object.skuName);
    }
    jsonGenerator.writeNumberField("stock", object.stock);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("weight", object.weight);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
