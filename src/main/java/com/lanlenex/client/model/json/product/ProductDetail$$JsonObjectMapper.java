/*
 * Maps ProductDetail by handling its own "shareUrl" key and passing every other key to the Product
 * mapper, so inherited fields follow the same parse and write rules. After all keys are read,
 * parse calls onParseComplete to fill the lists derived from the parsed fields. serialize writes
 * shareUrl first and then lets the Product mapper write the inherited keys inside the same object.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductDetail$$JsonObjectMapper extends JsonMapper<ProductDetail> {
  /**
   * Looked up once when the class is initialised and shared by all calls.
   */
  private static final JsonMapper<Product> parentObjectMapper = LoganSquare.mapperFor(Product.class);
  @Override
  public ProductDetail parse(JsonParser jsonParser) throws IOException {
    ProductDetail instance = new ProductDetail();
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
    // Runs only after a complete object has been read; the null-return path above skips it.
    instance.onParseComplete();
    return instance;
  }

  @Override
  public void parseField(ProductDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("shareUrl".equals(fieldName)) {
      instance.shareUrl = jsonParser.getValueAsString(null);
    } else {
      // The Product mapper silently ignores keys it does not know either.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.shareUrl != null) {
      jsonGenerator.writeStringField("shareUrl", object.shareUrl);
    }
    // false tells the Product mapper to write its keys into the object opened here, without adding
    // braces of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
