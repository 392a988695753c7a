/*
 * Converts between JSON and ProductList with Jackson streaming. parse walks the top-level object
 * and passes each field's value to parseField. parseField reads a "data" array into a list of
 * Product and sends every other field to the ResponseBase mapper. serialize writes "data" first,
 * then has the ResponseBase mapper add its fields inside the same object. Both helper mappers are
 * looked up once when the class loads and are shared by all calls.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
*拿JSON數據解析出來的對象
 */
public final class ProductList$$JsonObjectMapper extends JsonMapper<ProductList> {
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<Product> productMapper = LoganSquare.mapperFor(Product.class);

  @Override
  public ProductList parse(JsonParser jsonParser) throws IOException {
    ProductList instance = new ProductList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other input, such as JSON null or an array, yields null; skipChildren first moves past
    // an array or object so the parser rests at its end.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that no field handler read; for a scalar it does nothing,
      // so the loop stays aligned on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Product> products = new ArrayList<Product>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Product product = productMapper.parse(jsonParser);
          products.add(product);
        }
        instance.data = products;
      } else {
        // A non-array value, for example "data": null, leaves data null rather than an empty list.
        instance.data = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Product> products = object.data;
    if (products != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (Product product : products) {
        // Null entries are dropped, so a list of three with one null is written as two elements.
        if (product != null) {
          productMapper.serialize(product, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
