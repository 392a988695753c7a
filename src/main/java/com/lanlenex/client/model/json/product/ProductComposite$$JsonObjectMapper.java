/*
 * Reads and writes a ProductComposite, whose single mapped field is the "products" array, with
 * each element passed to the Product mapper that is looked up once at class load. It has no parent
 * mapper, so other field names are ignored and their values are skipped by the parse loop.
 */
package com.lanlenex.client.model.json.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductComposite$$JsonObjectMapper extends JsonMapper<ProductComposite> {
  private static final JsonMapper<Product> COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);

  @Override
  public ProductComposite parse(JsonParser jsonParser) throws IOException {
    ProductComposite instance = new ProductComposite();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a root that is not an object, after skipChildren steps over an array root.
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
  public void parseField(ProductComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // Anything other than an array, including JSON null, leaves products null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Product> collection1 = new ArrayList<Product>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Product value1;
          // A non-object element, such as a number, comes back null and is still added.
          value1 = COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.products = collection1;
      } else {
        instance.products = null;
      }
    }
  }

  @Override
  public void serialize(ProductComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Product> lslocalproducts = object.products;
    // The "products" key is omitted altogether when the list is null; an empty list writes [].
    if (lslocalproducts != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (Product element1 : lslocalproducts) {
        // Null products are not written, so the output array can be shorter than the list.
        if (element1 != null) {
          COM_LANLENEX_CLIENT_MODEL_JSON_PRODUCT_PRODUCT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
