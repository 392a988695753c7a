/*
 * Reads and writes ProductRecord as a flat JSON object with the keys id, images, marketProductId
 * and skuName. parse steps through the object's fields and passes each value to parseField, which
 * sets the matching field and ignores any other key. serialize writes the two numbers in all cases
 * and the two strings only when they are non-null.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductRecord$$JsonObjectMapper extends JsonMapper<ProductRecord> {
  @Override
  public ProductRecord parse(JsonParser jsonParser) throws IOException {
    ProductRecord instance = new ProductRecord();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as an array element that is null, returns null instead of a record.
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
  public void parseField(ProductRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A JSON null reads as 0, the same value the field starts with.
      instance.id = jsonParser.getValueAsLong();
    } else if ("images".equals(fieldName)) {
      // A JSON null or a nested object or array gives null; a number is kept as its text.
      instance.images = jsonParser.getValueAsString(null);
    } else if ("marketProductId".equals(fieldName)) {
      instance.marketProductId = jsonParser.getValueAsLong();
    } else if ("skuName".equals(fieldName)) {
      instance.skuName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ProductRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeNumberField("id", object.id);
    // A null string is left out, so reading the output back leaves that field null again.
    if (object.images != null) {
      jsonGenerator.writeStringField("images", object.images);
    }

    jsonGenerator.writeNumberField("marketProductId", object.marketProductId);
    if (object.skuName != null) {
      jsonGenerator.writeStringField("skuName", object.skuName);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
