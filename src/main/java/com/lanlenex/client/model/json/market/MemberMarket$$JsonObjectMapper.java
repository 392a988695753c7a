/*
 * Reads and writes MemberMarket JSON and hands each element of the marketProduct array to the
 * Product mapper. parse loops over one object's fields and passes each one to parseField.
 * serialize writes marketProduct as an array of Product objects, followed by multiples.
 */
package com.lanlenex.client.model.json.market;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.product.Product;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MemberMarket$$JsonObjectMapper extends JsonMapper<MemberMarket> {
  /**
   * Looked up once when the class loads and shared by every call, so each product element goes
   * through the same Product mapper.
   */
  private static final JsonMapper<Product> PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);

  @Override
  public MemberMarket parse(JsonParser jsonParser) throws IOException {
    MemberMarket instance = new MemberMarket();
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
  public void parseField(MemberMarket instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("marketProduct".equals(fieldName)) {
      // Only an actual array fills the list; a JSON null or any other value leaves marketProduct
      // null. An empty array [] gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Product> collection1 = new ArrayList<Product>();
        // Each nextToken moves onto the start of the next element, which is where the Product
        // mapper expects the parser to be. The loop stops at the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(PRODUCT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.marketProduct = collection1;
      } else {
        instance.marketProduct = null;
      }
    } else if ("multiples".equals(fieldName)) {
      instance.multiples = jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(MemberMarket object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Product> list1 = object.marketProduct;
    if (list1 != null) {
      jsonGenerator.writeFieldName("marketProduct");
      jsonGenerator.writeStartArray();
      for (Product object2 : list1) {
        // Null elements are dropped on write, so a list holding [p, null] serializes as a
        // one-element array.
        if (object2 != null) {
          PRODUCT__JSONOBJECTMAPPER.serialize(object2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // multiples is a primitive double and is always written, as 0.0 when it was never set.
    jsonGenerator.writeNumberField("multiples", object.multiples);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
